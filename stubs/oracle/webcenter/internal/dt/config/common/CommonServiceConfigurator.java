// Stand-in for the service configuration framework's configurator of service oracle.webcenter.common.
package oracle.webcenter.internal.dt.config.common;

import oracle.webcenter.dt.config.ServiceConfigurator;

public class CommonServiceConfigurator implements ServiceConfigurator {
  public String getServiceId() {
    return "oracle.webcenter.common";
  }
}
