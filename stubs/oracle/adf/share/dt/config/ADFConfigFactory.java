// Stand-in for the IDE's adf-config.xml lookup: the file under the workspace's folder.
package oracle.adf.share.dt.config;

import java.io.File;
import java.net.URL;

import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class ADFConfigFactory {
  public static final String ADF_CONFIG_PATH = ".adf/META-INF/adf-config.xml";

  public static URL findADFConfigXml(Workspace workspace) {
    File file = new File(URLFileSystem.toFile(workspace.getURL()).getParentFile(), ADF_CONFIG_PATH);
    return file.exists() ? URLFactory.newURL(file.getPath()) : null;
  }
}
