// Stand-in for the IDE's web.xml model: the web-app element and its env entries.
package oracle.jdeveloper.javaee.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WebAppType {
  private final Element mElement;

  WebAppType(Element element) {
    mElement = element;
  }

  public List<EnvEntryType> getEnvEntryList() {
    List<EnvEntryType> list = new ArrayList<>();
    NodeList entries = mElement.getElementsByTagName("env-entry");
    for (int i = 0; i < entries.getLength(); i++) {
      list.add(new EnvEntryType((Element) entries.item(i)));
    }
    return list;
  }

  public EnvEntryType addEnvEntry() {
    return new EnvEntryType((Element) mElement.appendChild(mElement.getOwnerDocument().createElement("env-entry")));
  }
}
