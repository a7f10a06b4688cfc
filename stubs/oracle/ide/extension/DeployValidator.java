// Stand-in for the IDE's deployment check extension point, found with ServiceLoader.
package oracle.ide.extension;

import java.io.File;
import java.io.PrintStream;

public interface DeployValidator {
  void validate(File projectDir, PrintStream out, PrintStream err) throws Exception;
}
