/*
 * Checks the service configurator for the portlet creation bridge in two ways: it must report the
 * expected service id, and configuring it in a fresh workspace must write a persistent-store env
 * entry into web.xml and leave an adf-config.xml in the workspace. Setup inherited from the config
 * base class supplies the workspace, project, shared configuration context and web.xml XML
 * context. The configure test derives a service-specific context from the shared one, sets a
 * system property and runs the configurator twice. It then reloads the web.xml context before
 * inspecting it.
 */
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.config;

import java.util.List;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.jdeveloper.javaee.xml.EnvEntryType;
import oracle.jdeveloper.javaee.xml.WebAppTask;
import oracle.jdeveloper.javaee.xml.WebAppType;
import oracle.jdeveloper.test.JDevRunner;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.webcenter.dt.config.ConfigurationContext;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * unit test cases for PortletCreationBridgeConfigurator class
 */
@RunWith( JDevRunner.class )
public class PortletCreationBridgeConfiguratorTest extends WebCenterConfigTestCase {
  
  // ==========================================================================
  // Test Cases
  // ==========================================================================
  @Test
  public void testGetServiceId(){
    PortletCreationBridgeConfigurator portletCreationBridgeConfig = new PortletCreationBridgeConfigurator();
    
    Assert.assertNotNull( portletCreationBridgeConfig.getServiceId( ) );
    // This id string is the same one later used to build the service configuration context, so
    // both must change together.
    Assert.assertTrue( portletCreationBridgeConfig.getServiceId( ).equals("oracle.webcenter.portlet.creation.bridge") );
  }
  
  @Test
  public void testConfigureService() throws Exception{
    PortletCreationBridgeConfigurator conf= new PortletCreationBridgeConfigurator();
    
    ConfigurationContext configCtx =        
      new ConfigurationContext(mConfigCtx, "oracle.webcenter.portlet.creation.bridge" );
    
    // The env entry value asserted below, "Consumer", is the value set here, so changing one means
    // changing the other.
    System.setProperty("oracle.portal.wsrp.server.persistentStore", "Consumer");
     
    conf.configureService(configCtx);
    // Running configuration a second time lets the count check below confirm that repeated
    // configuration leaves a single env entry.
    conf.configureService(configCtx);
     
    //check web.xml contents
    WebAppNode webAppNode =
      WebAppNode.findInElement(configCtx.getProject());
    Assert.assertNotNull("web.xml does not exist", webAppNode);
      
    // Reloads the web.xml XML context so the task reads the file as the configurator left it,
    // rather than the context captured during setup.
    initWebApp();
    
    //assert param
    WebAppTask task =
      new WebAppTask("testEnvEntryAdded") {
        @Override
        protected void performTask(WebAppType webAppType) {
          EnvEntryType addedEnvEntry =
            findEnvEntry(webAppType, "oracle/portal/wsrp/server/persistentStore");
          Assert.assertNotNull(addedEnvEntry);
          // Counts entries by exact name; a result of 1 shows the second configureService call did
          // not add a duplicate.
          Assert.assertEquals(1, webAppType.getEnvEntryList().stream().filter(
            e -> e.getEnvEntryName().equals("oracle/portal/wsrp/server/persistentStore")).count());
          Assert.assertTrue(addedEnvEntry.getEnvEntryName().equals("oracle/portal/wsrp/server/persistentStore"));
          Assert.assertTrue(addedEnvEntry.getEnvEntryValue().equals("Consumer"));
          Assert.assertTrue(addedEnvEntry.getEnvEntryType().equals("java.lang.String"));
        }
      };
    task.run(mWebAppXmlContext);
    
    Assert.assertNotNull("adf-config.xml does not exist",
                         ADFConfigFactory.findADFConfigXml(configCtx.getWorkspace()));
    
  }
  
  
  /**
   * Linear search that returns the first env entry whose name equals the given one. It returns
   * null when the name is null, the list is null or nothing matches; calling equals on the
   * argument copes with entries whose name is null.
   */
  private static EnvEntryType findEnvEntry(WebAppType webAppType,
                                           String name) {
    if (name == null)
      return null;
    EnvEntryType ret = null;
    List<EnvEntryType> list = webAppType.getEnvEntryList();
    if (list != null) {
      for (EnvEntryType item : list) {
        if (name.equals(item.getEnvEntryName())) {
          ret = item;
          break;
        }
      }
    }
    return ret;
  }
  
}
