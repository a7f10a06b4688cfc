// Stand-in for the IDE's web.xml model: an env-entry element.
package oracle.jdeveloper.javaee.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EnvEntryType {
  private final Element mElement;

  EnvEntryType(Element element) {
    mElement = element;
  }

  public String getEnvEntryName() {
    return get("env-entry-name");
  }

  public String getEnvEntryValue() {
    return get("env-entry-value");
  }

  public String getEnvEntryType() {
    return get("env-entry-type");
  }

  public void setEnvEntryName(String name) {
    set("env-entry-name", name);
  }

  public void setEnvEntryValue(String value) {
    set("env-entry-value", value);
  }

  public void setEnvEntryType(String type) {
    set("env-entry-type", type);
  }

  private String get(String tag) {
    NodeList nodes = mElement.getElementsByTagName(tag);
    return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
  }

  private void set(String tag, String text) {
    NodeList nodes = mElement.getElementsByTagName(tag);
    Node node = nodes.getLength() > 0 ? nodes.item(0) : mElement.appendChild(mElement.getOwnerDocument().createElement(tag));
    node.setTextContent(text);
  }
}
