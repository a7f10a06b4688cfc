/*
 * Checks a project before deployment by reading the version attribute on the root of its
 * public_html/WEB-INF/portlet.xml and printing messages from WSRPDeploymentBundle when it is 1.0.
 */
package oracle.adfdtinternal.model.portlet.wizards.creation.deployment;

import java.io.File;
import java.io.PrintStream;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.portlet.wizards.creation.deployment.resource.WSRPDeploymentBundle;
import oracle.ide.extension.DeployValidator;

/**
 * Refuses to pass a project whose portlet.xml is still 1.0: it must be migrated to 2.0 first.
 */
public class WSRPDeploymentValidator implements DeployValidator {

    public void validate(File projectDir, PrintStream out, PrintStream err) throws Exception {
        File portletXml = new File(projectDir, "public_html/WEB-INF/portlet.xml");
        // Only the exact text 1.0 is flagged: a missing file is skipped, an absent attribute reads
        // as the empty string and passes, and a file that fails to parse throws out of validate.
        if (portletXml.exists() && "1.0".equals(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                                   .parse(portletXml).getDocumentElement().getAttribute("version"))) {
            ResourceBundle bundle = ResourceBundle.getBundle(WSRPDeploymentBundle.class.getName());
            // Nothing is thrown for a 1.0 file, so the refusal shows only as these two printed
            // lines, the explanation on out and the failure line on err.
            out.println(bundle.getString("INVALID_PORTLET_XML_VERSION_1_0"));
            err.println(bundle.getString("PORTLET_XML_SCHEMA_VALIDATION_FAILED"));
        }
    }
}
