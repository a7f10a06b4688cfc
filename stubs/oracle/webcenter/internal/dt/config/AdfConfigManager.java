// Stand-in for the service configuration framework's adf-config.xml manager: makes the file when missing.
package oracle.webcenter.internal.dt.config;

import java.io.File;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.ide.net.URLFileSystem;
import oracle.webcenter.dt.config.ConfigurationContext;

public class AdfConfigManager {
  public AdfConfigManager(ConfigurationContext context) {
    URLFileSystem.createIfMissing(new File(URLFileSystem.toFile(context.getWorkspace().getURL()).getParentFile(),
                                           ADFConfigFactory.ADF_CONFIG_PATH), "<adf-config/>\n");
  }
}
