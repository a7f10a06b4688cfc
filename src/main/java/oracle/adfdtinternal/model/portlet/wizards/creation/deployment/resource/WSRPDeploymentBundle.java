/*
 * Holds the English texts, by key, that the deployment validator prints for a 1.0 portlet.xml.
 */
package oracle.adfdtinternal.model.portlet.wizards.creation.deployment.resource;

import java.util.ListResourceBundle;

/**
 * Messages of the portlet deployment checks.
 */
public class WSRPDeploymentBundle extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // Keys here must match those passed to getString; a key missing from this table makes
        // getString throw MissingResourceException.
        return new Object[][] {
            { "INVALID_PORTLET_XML_VERSION_1_0",
              "The portlet deployment descriptor (portlet.xml) is 1.0 instead of 2.0: migrate the project first." },
            { "PORTLET_XML_SCHEMA_VALIDATION_FAILED", "Schema validation failed for portlet.xml" } };
    }
}
