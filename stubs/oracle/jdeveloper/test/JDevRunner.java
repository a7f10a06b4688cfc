// Stand-in for the IDE's JUnit runner: a plain JUnit 4 runner.
package oracle.jdeveloper.test;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

public class JDevRunner extends BlockJUnit4ClassRunner {
  public JDevRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }
}
