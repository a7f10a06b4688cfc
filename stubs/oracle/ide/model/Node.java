// Stand-in for the IDE's document node: a document known by its URL.
package oracle.ide.model;

import java.net.URL;

public class Node {
  private final URL mURL;

  public Node(URL url) {
    mURL = url;
  }

  public URL getURL() {
    return mURL;
  }
}
