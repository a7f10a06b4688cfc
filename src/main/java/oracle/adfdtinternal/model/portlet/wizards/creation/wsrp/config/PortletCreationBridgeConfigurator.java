package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.config;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.javaee.xml.EnvEntryType;
import oracle.jdeveloper.javaee.xml.WebAppTask;
import oracle.jdeveloper.javaee.xml.WebAppType;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.ServiceConfigurator;

/**
 * Configures the portlet creation bridge service: the persistent store named by the system
 * property becomes an env entry of the project's web.xml.
 */
public class PortletCreationBridgeConfigurator implements ServiceConfigurator {

  private static final String PERSISTENT_STORE = "oracle.portal.wsrp.server.persistentStore";
  /**
   * The same name as the system property, with slashes instead of dots; this is the env-entry name
   * looked up in web.xml.
   */
  private static final String PERSISTENT_STORE_ENTRY = "oracle/portal/wsrp/server/persistentStore";

  public String getServiceId() {
    return "oracle.webcenter.portlet.creation.bridge";
  }

  /**
   * Sets the env entry's value, adding the entry when the web.xml has none of that name.
   */
  public void configureService(ConfigurationContext context) {
    Project project = context.getProject();
    WebAppNode node = WebAppNode.findOrCreateIn(project);
    // Read once, before the task runs. This is null when the property is unset, and that null is
    // still passed on as the entry's value.
    final String store = System.getProperty(PERSISTENT_STORE);
    new WebAppTask("configurePersistentStore") {
      @Override
      protected void performTask(WebAppType webAppType) {
        EnvEntryType entry = null;
        // There is no break, so if several entries share the name, only the last one found is
        // updated.
        for (EnvEntryType item : webAppType.getEnvEntryList()) {
          if (PERSISTENT_STORE_ENTRY.equals(item.getEnvEntryName())) {
            entry = item;
          }
        }
        if (entry == null) {
          // The type is set only on a newly added entry. An existing entry keeps whatever type it
          // had.
          entry = webAppType.addEnvEntry();
          entry.setEnvEntryName(PERSISTENT_STORE_ENTRY);
          entry.setEnvEntryType("java.lang.String");
        }
        entry.setEnvEntryValue(store);
      }
    }.run(WebAppNode.getXmlContext(new Context(null, null, project, node)));
  }
}
