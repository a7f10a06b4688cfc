// Stand-in for the IDE's web.xml edit task: performs an edit on the web-app root, then saves.
package oracle.jdeveloper.javaee.xml;

import oracle.bali.xml.model.XmlContext;

public abstract class WebAppTask {
  public WebAppTask(String name) {
  }

  protected abstract void performTask(WebAppType webAppType);

  public void run(XmlContext context) {
    performTask(new WebAppType(context.getDocument().getDocumentElement()));
    context.save();
  }
}
