// Stand-in for the IDE's URL file system: file URLs on the local disk.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;

public class URLFileSystem {
  public static boolean exists(URL url) {
    return toFile(url).exists();
  }

  public static File toFile(URL url) {
    return new File(URI.create(url.toString()));
  }

  public static void createIfMissing(File file, String text) {
    if (!file.exists()) {
      file.getParentFile().mkdirs();
      try {
        Files.writeString(file.toPath(), text);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }
}
