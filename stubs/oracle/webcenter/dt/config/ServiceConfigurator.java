// Stand-in for the service configuration framework's configurator type.
package oracle.webcenter.dt.config;

public interface ServiceConfigurator {
  String getServiceId();
}
