/*
 * Checks that after addResourceToApplication is given the adf-config.xml path, ADFConfigFactory
 * finds a config file for the test's workspace.
 */
package oracle.adfdtinternal.model.portlet.wizards.creation;

import oracle.adf.share.dt.config.ADFConfigFactory;

import org.junit.Assert;
import org.junit.Test;

public class WebcenterTestCaseTest extends WebcenterTestCase {

	@Test
	public void testAddResourceToApplication() {
		addResourceToApplication("adf/META-INF/adf-config.xml");
		Assert.assertNotNull(ADFConfigFactory.findADFConfigXml(getWorkspace()));
	}
}
