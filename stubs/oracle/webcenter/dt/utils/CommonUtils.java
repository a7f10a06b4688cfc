// Stand-in for the framework's message formatting.
package oracle.webcenter.dt.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class CommonUtils {
  public static String formatMessage(ResourceBundle bundle, String key, Object[] args) {
    return MessageFormat.format(bundle.getString(key), args);
  }
}
