/*
 * Rewrites a project's public_html/WEB-INF/portlet.xml in place when its root version is 1.0. One
 * DOM builder reads both portlet.xml and the sibling oracle-portlet.xml; the portlet.xml tree is
 * edited in memory, written back with an identity transform, and only then is oracle-portlet.xml
 * deleted and a line logged. findPortlet, text and append are the DOM helpers behind the parameter
 * merge.
 */
package oracle.adfdtinternal.model.portlet.wizards.creation.wsrp.migration;

import java.io.File;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.extension.ProjectMigrator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Migrates a JSR 168 portlet project to JSR 286: portlet.xml becomes 2.0, and each navigation
 * parameter of oracle-portlet.xml becomes a public render parameter of its portlet.
 */
public class Jsr286ProjectMigrator implements ProjectMigrator {

    /**
     * Used as the default namespace and as both halves of the schemaLocation pair, which lists a
     * namespace followed by its schema location.
     */
    private static final String PORTLET_APP_2_0 = "http://java.sun.com/xml/ns/portlet/portlet-app_2_0.xsd";

    public void migrate(File projectDir, PrintStream log) throws Exception {
        File webInf = new File(projectDir, "public_html/WEB-INF");
        File portletXml = new File(webInf, "portlet.xml");
        // A project without portlet.xml is left untouched and nothing is logged.
        if (!portletXml.exists()) {
            return;
        }
        DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        Document document = builder.parse(portletXml);
        Element app = document.getDocumentElement();
        // A descriptor already at 2.0, or with no version, returns here, so oracle-portlet.xml is
        // neither merged nor deleted.
        if (!"1.0".equals(app.getAttribute("version"))) {
            return;
        }
        app.setAttribute("version", "2.0");
        app.setAttribute("xmlns", PORTLET_APP_2_0);
        app.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        app.setAttribute("xsi:schemaLocation", PORTLET_APP_2_0 + " " + PORTLET_APP_2_0);
        File extensionXml = new File(webInf, "oracle-portlet.xml");
        if (extensionXml.exists()) {
            // Collects the names already declared, so each name gets one public-render-parameter
            // for the whole application; two extensions both listing city give one declaration and
            // two supported-public-render-parameter entries.
            Set<String> identifiers = new HashSet<String>();
            NodeList extensions = builder.parse(extensionXml).getElementsByTagName("portlet-extension");
            for (int i = 0; i < extensions.getLength(); i++) {
                Element extension = (Element)extensions.item(i);
                // Null when no portlet in portlet.xml has this name; text throws
                // NullPointerException if the extension has no portlet-name, ending the migration
                // before anything is written.
                Element portlet = findPortlet(app, text(extension, "portlet-name"));
                NodeList parameters = extension.getElementsByTagName("navigation-parameters");
                for (int j = 0; j < parameters.getLength(); j++) {
                    String name = text((Element)parameters.item(j), "name");
                    if (identifiers.add(name)) {
                        // The declaration goes after all existing children of the root element.
                        Element parameter = append(app, "public-render-parameter", null);
                        append(parameter, "identifier", name);
                        append(parameter, "name", name);
                    }
                    // The parameter is still declared at application level when its portlet is not
                    // found.
                    if (portlet != null) {
                        append(portlet, "supported-public-render-parameter", name);
                    }
                }
            }
        }
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document),
                                                                    new StreamResult(portletXml));
        // Runs only after portlet.xml has been written; when there was no oracle-portlet.xml,
        // delete just returns false, and that result is not checked.
        extensionXml.delete();
        log.println("Migrated " + portletXml + " to version 2.0");
    }

    /**
     * Returns the first portlet element, in document order among all descendants, whose trimmed
     * portlet-name equals the given name, or null.
     */
    private static Element findPortlet(Element app, String portletName) {
        NodeList portlets = app.getElementsByTagName("portlet");
        for (int i = 0; i < portlets.getLength(); i++) {
            if (portletName.equals(text((Element)portlets.item(i), "portlet-name"))) {
                return (Element)portlets.item(i);
            }
        }
        return null;
    }

    /**
     * Reads the trimmed text of the first descendant with the tag; the element must exist.
     */
    private static String text(Element parent, String tag) {
        return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
    }

    /**
     * Creates the child in the parent's document and sets its text only when text is non-null,
     * returning the appended element.
     */
    private static Element append(Element parent, String tag, String text) {
        Element child = parent.getOwnerDocument().createElement(tag);
        if (text != null) {
            child.setTextContent(text);
        }
        return (Element)parent.appendChild(child);
    }
}
