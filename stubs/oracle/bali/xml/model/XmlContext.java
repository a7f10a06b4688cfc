// Stand-in for the IDE's XML model: a DOM document loaded from a file when built, saved back to it.
package oracle.bali.xml.model;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XmlContext {
  private final File mFile;
  private final Document mDocument;

  public XmlContext(File file) {
    mFile = file;
    try {
      mDocument = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public Document getDocument() {
    return mDocument;
  }

  public void save() {
    try {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(mDocument), new StreamResult(mFile));
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
