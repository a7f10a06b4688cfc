// Stand-in for the IDE's application connection context: a singleton.
package oracle.adf.share.dt;

public class AppConnContext {
  private static final AppConnContext sInstance = new AppConnContext();

  public static AppConnContext getInstance() {
    return sInstance;
  }
}
