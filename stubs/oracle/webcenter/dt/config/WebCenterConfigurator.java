// Stand-in for the service configuration framework's registry of configurators, by service id.
package oracle.webcenter.dt.config;

import java.util.HashMap;
import java.util.Map;

public class WebCenterConfigurator {
  private static final WebCenterConfigurator sInstance = new WebCenterConfigurator();
  private final Map<String, ServiceConfigurator> mConfigurators = new HashMap<>();

  public static WebCenterConfigurator getInstance() {
    return sInstance;
  }

  public void registerConfigurator(ServiceConfigurator configurator) {
    mConfigurators.put(configurator.getServiceId(), configurator);
  }
}
