// Stand-in for the framework's message bundle.
package oracle.webcenter.internal.dt.resource;

import java.util.ListResourceBundle;

public class WebCenterDTBundle extends ListResourceBundle {
  protected Object[][] getContents() {
    return new Object[][] { { "MIGRATING_WEBCENTER_COMPS", "Migrating the portal components of project {0}" } };
  }
}
