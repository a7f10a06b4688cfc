package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.migration;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.portlet.wizards.creation.deployment.resource.WSRPDeploymentBundle;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.internal.dt.resource.WebCenterDTBundle;
import oracle.webcenter.internal.dt.test.CommandResult;
import oracle.webcenter.internal.dt.test.OjtoolsTest;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;
import org.junit.runners.MethodSorters;
import org.w3c.dom.Element;

@RunWith(JUnit4.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Jsr286ProjectMigratorTest {

    /**
     * Built from the ADE_VIEW_ROOT environment variable, so the sample is found only when that
     * variable points at a view holding this test data.
     */
    private static final String BASEDIR =
        System.getenv("ADE_VIEW_ROOT") + "/adfp/modules/portlet-dt/creation/etc/testdata" +
        "/Jsr168PortletWithNavParams";

    private static final String OJDEPLOY =
        System.getenv("ADE_VIEW_ROOT") + "/oracle/jdeveloper/jdev/bin/ojdeploy";

    /**
     * Loaded once per class by bundle class name; every key read below must exist, or getString
     * throws MissingResourceException.
     */
    private static final ResourceBundle sWsrpDeploymentBundle =
        ResourceBundle.getBundle(WSRPDeploymentBundle.class.getName());
    private static final ResourceBundle sWebCenterDTBundle =
        ResourceBundle.getBundle(WebCenterDTBundle.class.getName());

    @Test
    public void testA_Deploy168PortletBeforeMigration() throws Exception {
        System.out.println("Begin Test testA_Deploy168PortletBeforeMigration()");

        // Uses the same arguments as testC, so the two deploys differ only by the migration run
        // between them.
        CommandResult result =
            OjtoolsTest.deployCommand("-clean", BASEDIR, "Jsr168PortletWithNavParams.jws", "Portlets",
                                      "wsrp_param_sample2");

        // assert 1.0 portlet.xml is detected in the output
        Assert.assertTrue("Not finding '(portlet.xml) is 1.0 instead of 2.0' string in the log as expected since portlet app needs to be migrated first",
                   result.getStdOut().toString().contains(sWsrpDeploymentBundle.getString("INVALID_PORTLET_XML_VERSION_1_0")));
        // The schema failure is looked for on stderr, while the version message is looked for on
        // stdout.
        Assert.assertTrue("Not seeing the warning about schema validation failing because portlet.xml is still 1.0",
                   result.getStdErr().toString().contains("Schema validation failed for portlet.xml"));
    }

    @Test
    public void testB_Migrate168Portlet() throws Exception {
        System.out.println("Begin Test testB_Migrate168Portlet()");

        CommandResult result =
            OjtoolsTest.migrateCommand("-ade",
                                       BASEDIR + "/Jsr168PortletWithNavParams.jws");

        // Expects the MIGRATING_WEBCENTER_COMPS message formatted with Portlets.jpr, so renaming
        // the sample's project file breaks this check.
        Assert.assertTrue("Not finding 'Migrating webcenter component' string in the log", result.getStdOut().toString().contains(CommonUtils.formatMessage(sWebCenterDTBundle,
                                                                                                                          "MIGRATING_WEBCENTER_COMPS",
                                                                                                                          new Object[] { "Portlets.jpr" })));
    }

    @Test
    public void testC_Deploy168PortletAfterMigration() throws Exception {
        System.out.println("Begin Test testC_Deploy168PortletAfterMigration()");

        CommandResult result =
            OjtoolsTest.deployCommand("-clean", BASEDIR, "Jsr168PortletWithNavParams.jws", "Portlets",
                                      "wsrp_param_sample2");

        // assert appropriate error messages in the output
        Assert.assertFalse("Not finding '(portlet.xml) is 1.0 instead of 2.0' string in the log as expected since portlet app needs to be migrated first",
                    result.getStdOut().toString().contains(sWsrpDeploymentBundle.getString("INVALID_PORTLET_XML_VERSION_1_0")));
        // These are literal strings rather than bundle keys, so they must match the tool's output
        // exactly.
        Assert.assertTrue("Compilation step failed", result.getStdOut().toString().contains("Successful compilation: 0 errors, 0 warnings"));
        Assert.assertTrue("Deployment failed", result.getStdOut().toString().contains("Deployment finished."));

        // The WAR name matches the profile argument wsrp_param_sample2 and is looked for under the
        // Portlets project's deploy folder.
        String warFile = BASEDIR + "/Portlets/deploy/wsrp_param_sample2.war";
        URL warUrl = URLFactory.newURL(warFile);
        Assert.assertTrue("Deployment failed to creat WAR file:" + warUrl.toString(),
                   URLFileSystem.exists(warUrl));

        // After migration, the WAR must contain WEB-INF/portlet.xml and must not contain
        // WEB-INF/oracle-portlet.xml.
        Assert.assertNotNull(getFileFromArchive(warFile, "WEB-INF/portlet.xml"));
        Assert.assertNull(getFileFromArchive(warFile, "WEB-INF/oracle-portlet.xml"));
    }

    @Test
    public void testD_NavigationParameterIsPublicRenderParameter() throws Exception {
        // Parses the migrated portlet.xml from the project sources rather than from the WAR, and
        // takes the first portlet element.
        Element portlet = (Element)DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File(BASEDIR, "Portlets/public_html/WEB-INF/portlet.xml")).getElementsByTagName("portlet").item(0);
        // Passes only if that portlet's first supported-public-render-parameter has the text city.
        Assert.assertEquals("city", portlet.getElementsByTagName("supported-public-render-parameter").item(0).getTextContent());
    }

    /**
     * Scans entries in order, printing each name, and returns the first entry whose name equals
     * fileName exactly. It returns null when nothing matches or the archive cannot be opened,
     * because the IOException is printed and not rethrown.
     */
    private JarEntry getFileFromArchive(String archiveName,
                                        String fileName) {
        JarFile warFile = null;
        try {
            warFile = new JarFile(archiveName);
            Enumeration<JarEntry> warEntries = warFile.entries();
            while (warEntries.hasMoreElements()) {
                JarEntry warEntryFile = warEntries.nextElement();
                System.out.println("WAR entry: " + warEntryFile.getName());
                if (warEntryFile.getName().equals(fileName))
                    return warEntryFile;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (warFile != null) {
                    // Errors from close are ignored so they cannot replace the value being
                    // returned.
                    warFile.close();
                }
            } catch (Exception e) {
            }
        }
        return null;
    }


}
