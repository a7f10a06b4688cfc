/*
 * Base fixture for configurator tests. After the inherited workspace and project setup, it
 * registers the configurators and the MDS adf-config writer that these tests depend on. It then
 * builds a shared configuration context and config manager for the "oracle.webcenter.common"
 * service and finds or creates the project's web.xml node. Subclasses use mConfigCtx as the parent
 * for service-specific contexts and read web.xml through mWebAppXmlContext, calling initWebApp
 * again after changes to get a fresh view.
 */
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.config;

import oracle.adfdtinternal.model.portlet.wizards.creation.WebcenterTestCase;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.jdeveloper.test.JDevRunner;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.webcenter.dt.config.ConfigurationContext;
import oracle.webcenter.dt.config.WebCenterConfigurator;
import oracle.webcenter.dt.config.ear.AdfConfigWriterRegistry;
import oracle.webcenter.dt.config.ear.writer.MdsAdfConfigWriter;
import oracle.webcenter.internal.dt.config.AdfConfigManager;
import oracle.webcenter.internal.dt.config.common.CommonServiceConfigurator;
import oracle.webcenter.internal.dt.config.common.WeblogicApplicationConfigurator;
import oracle.webcenter.internal.dt.config.common.WeblogicConfigurator;

import org.junit.Before;
import org.junit.runner.RunWith;

@RunWith( JDevRunner.class )
public class WebCenterConfigTestCase extends WebcenterTestCase {

	// INSTANCE VARIABLES
	protected ConfigurationContext mConfigCtx = null;
	protected AdfConfigManager mConfigManager = null;
	protected XmlContext mWebAppXmlContext = null;
	protected WebAppNode mWebAppNode = null;
	
	@Override
	@Before
	public void setUp() throws Exception {
		// The workspace and project must exist before the configuration context and web.xml node
		// are built from them.
		super.setUp();
	  
		// Register configurators that are actually needed for tests
		WebCenterConfigurator webcenterConfigurator = WebCenterConfigurator.getInstance();  
    	webcenterConfigurator.registerConfigurator(new WeblogicApplicationConfigurator());
    	webcenterConfigurator.registerConfigurator(new WeblogicConfigurator());
    	webcenterConfigurator.registerConfigurator(new CommonServiceConfigurator());
    	webcenterConfigurator.registerConfigurator(new PortletCreationBridgeConfigurator());
    	
    // register MdsAdfConfigWriter class for JUnit testing of MDS configuration logic:
    AdfConfigWriterRegistry registry = AdfConfigWriterRegistry.getInstance();
    // Maps the MDS config namespace to its writer so adf-config.xml content for that namespace can
    // be written during these tests.
    registry.registerConfigWriter("http://xmlns.oracle.com/adf/mds/config", new MdsAdfConfigWriter());

	mConfigCtx = new ConfigurationContext(mWorkspace, mProject, 
	                                  "oracle.webcenter.common");

    mConfigManager = new AdfConfigManager(mConfigCtx);

    // init mWebAppNode
    mWebAppNode = WebAppNode.findOrCreateIn( mProject );
    // Relies on mWebAppNode having just been set, since the XML context is built from that node.
    initWebApp();
	}

	/**
	 * Initialize the current web.xml as an XMLContext for configuration testing
	 */  
	public void initWebApp() throws Exception{
		// Builds an IDE context that carries only the project and web.xml node, with null for the
		// first two arguments, and asks WebAppNode for its XML model, replacing any earlier
		// context.
		mWebAppXmlContext = WebAppNode.getXmlContext(new Context(null, null, mProject, mWebAppNode));
	}
	  
}
