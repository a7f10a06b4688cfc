// Stand-in for the IDE's project migration extension point, found with ServiceLoader.
package oracle.ide.extension;

import java.io.File;
import java.io.PrintStream;

public interface ProjectMigrator {
  void migrate(File projectDir, PrintStream log) throws Exception;
}
