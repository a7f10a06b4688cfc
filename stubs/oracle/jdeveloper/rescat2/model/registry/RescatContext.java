// Stand-in for the IDE's resource palette context: a singleton.
package oracle.jdeveloper.rescat2.model.registry;

public class RescatContext {
  private static final RescatContext sInstance = new RescatContext();

  public static RescatContext getInstance() {
    return sInstance;
  }
}
