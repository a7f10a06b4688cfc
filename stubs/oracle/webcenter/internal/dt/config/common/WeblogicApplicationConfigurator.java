// Stand-in for the service configuration framework's configurator of service oracle.webcenter.weblogic.application.
package oracle.webcenter.internal.dt.config.common;

import oracle.webcenter.dt.config.ServiceConfigurator;

public class WeblogicApplicationConfigurator implements ServiceConfigurator {
  public String getServiceId() {
    return "oracle.webcenter.weblogic.application";
  }
}
