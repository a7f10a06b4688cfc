// Stand-in for the IDE's URL factory: file URLs.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory {
  public static URL newURL(String path) {
    try {
      return new File(path).toURI().toURL();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
