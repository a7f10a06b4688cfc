// Stand-in for the service configuration framework's registry of adf-config.xml writers, by namespace.
package oracle.webcenter.dt.config.ear;

import java.util.HashMap;
import java.util.Map;

public class AdfConfigWriterRegistry {
  private static final AdfConfigWriterRegistry sInstance = new AdfConfigWriterRegistry();
  private final Map<String, AdfConfigWriter> mWriters = new HashMap<>();

  public static AdfConfigWriterRegistry getInstance() {
    return sInstance;
  }

  public void registerConfigWriter(String namespace, AdfConfigWriter writer) {
    mWriters.put(namespace, writer);
  }
}
