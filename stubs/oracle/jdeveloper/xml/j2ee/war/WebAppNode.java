// Stand-in for the IDE's web.xml node: the project's public_html/WEB-INF/web.xml.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.File;
import java.net.URL;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class WebAppNode extends Node {
  private WebAppNode(URL url) {
    super(url);
  }

  private static File webXml(Project project) {
    return new File(URLFileSystem.toFile(project.getURL()).getParentFile(), "public_html/WEB-INF/web.xml");
  }

  public static WebAppNode findInElement(Project project) {
    File file = webXml(project);
    return file.exists() ? new WebAppNode(URLFactory.newURL(file.getPath())) : null;
  }

  public static WebAppNode findOrCreateIn(Project project) {
    URLFileSystem.createIfMissing(webXml(project), "<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"3.1\"/>\n");
    return findInElement(project);
  }

  public static XmlContext getXmlContext(Context context) {
    return new XmlContext(URLFileSystem.toFile(context.getNode().getURL()));
  }
}
