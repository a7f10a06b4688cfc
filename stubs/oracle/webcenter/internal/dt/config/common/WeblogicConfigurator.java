// Stand-in for the service configuration framework's configurator of service oracle.webcenter.weblogic.
package oracle.webcenter.internal.dt.config.common;

import oracle.webcenter.dt.config.ServiceConfigurator;

public class WeblogicConfigurator implements ServiceConfigurator {
  public String getServiceId() {
    return "oracle.webcenter.weblogic";
  }
}
