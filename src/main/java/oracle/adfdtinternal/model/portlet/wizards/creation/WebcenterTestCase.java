package oracle.adfdtinternal.model.portlet.wizards.creation;

import oracle.adf.share.dt.AppConnContext;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.rescat2.model.registry.RescatContext;
import oracle.jdeveloper.test.JDevFixture;
import oracle.jdeveloper.test.JDevRunner;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.runner.RunWith;

@RunWith(JDevRunner.class)
public class WebcenterTestCase {

	// INSTANCE VARIABLES

	/** WebCenter workspace and project */
	protected Project mProject;
	protected Workspace mWorkspace;

	/** The JDev Fixture - to provide a way for interacting with JDev */
	protected JDevFixture mJdevFixture = null;
	
	/** The Ide Context */
	protected Context mIdeContext;
	
	/** The workspace name */
	protected String mWorkspaceName;

	// CONSTANTS

	/** Location of where test data can be found. */
	public static final String DATA_FILES_DIR = "data-files/";

	// ctor's

	public WebcenterTestCase() {
		super();
	}

	/**
	 * The name argument is ignored; both constructors leave all fields unset until a setup method
	 * runs.
	 */
	public WebcenterTestCase(String pName) {
		super();
	} //ctor

	/**
	 * Order matters: the project must be added to the workspace and made active before the
	 * workspace URL and the IDE context are read.
	 */
	protected void commonSetup() throws Exception{	
		
		mJdevFixture = JDevFixture.getJDevFixture();       
		Assert.assertNotNull( mJdevFixture );

		mWorkspace = mJdevFixture.createWorkspace();
		Assert.assertNotNull(mWorkspace);

		mProject = mJdevFixture.createJDevProject();
		Assert.assertNotNull(mProject);

		mJdevFixture.addProjectToWorkspace(mProject, mWorkspace);

		mJdevFixture.setActive(mWorkspace, mProject);

		// Set the location where test data files can be found
		mJdevFixture.setDataDirectory(WebcenterTestCase.class.
				getResource(DATA_FILES_DIR));
		// The workspace name is the full workspace URL as a string, so it equals what
		// getWorkspacePath returns.
		mWorkspaceName = getWorkspace().getURL().toString();
		Assert.assertNotNull("Workspace name cannot be null", mWorkspaceName);
		mIdeContext = mJdevFixture.createContext();
		Assert.assertNotNull(mIdeContext);		
	} 

	protected void applicationSetup () throws Exception {
		AppConnContext.getInstance();
	}
	
	private void resourcePaletteSetup() throws Exception {
		RescatContext.getInstance();
	} 
	
	/**
	 * Creates the workspace and project used by the tests.
	 */
	@Before
	public void setUp() throws Exception {
		commonSetup();
		applicationSetup();
	}
	
	/**
	 * Alternative to setUp for tests that need the resource palette instead of the application
	 * connection context; it is not annotated, so a test must call it itself.
	 */
	protected void setUpForResourcePalette() throws Exception {
		commonSetup();
		resourcePaletteSetup();
	}
	
	@After
	public void tearDown() throws Exception {
		// Only the workspace, project and fixture references are cleared; the IDE context and
		// workspace name keep their values until the next setup.
		mWorkspace = null;
		mProject = null;
		mJdevFixture = null;
		Assert.assertNull("tearDown: _jdev nulled out", mJdevFixture);
	}

	/**
	 * @return the mIdeContext
	 */
	public Context getIdeContext() {
		return mIdeContext;
	}

	/**
	 * @return the mProject
	 */
	public Project getProject() {
		return mProject;
	}
	
	/**
	 * @return the mWorkspace
	 */
	public Workspace getWorkspace() {
		return mWorkspace;
	}

	/**
	 * @return the mJdevFixture
	 */
	public JDevFixture getJdevFixture() {
		return mJdevFixture;
	}
	
	/**
	 * Paths under adf/META-INF get a leading dot on the target side, so "adf/META-INF/x.xml" is
	 * created at ".adf/META-INF/x.xml"; every other path is copied to the same relative location.
	 */
	public void addResourceToApplication(String resourcePath){
		// Throws NullPointerException when resourcePath is null.
		if (resourcePath.startsWith("adf/META-INF")){
			addResourceToApplication(resourcePath, "."+resourcePath);
		}else{
			addResourceToApplication(resourcePath, resourcePath);
		}		
	}

	/**
	 * Requires a setup method to have run first, since the fixture is null before setup and after
	 * tearDown.
	 */
	public void addResourceToApplication (String resourcePath, String targetPath){
		mJdevFixture.createFileRelative(targetPath, resourcePath);
	}		
	
	public String getWorkspacePath (){
		return mWorkspace.getURL().toString();
	}
} //class
