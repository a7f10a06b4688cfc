// Stand-in for the result of an IDE command-line tool run: what it printed on each stream.
package oracle.webcenter.internal.dt.test;

import java.io.ByteArrayOutputStream;

public class CommandResult {
  private final ByteArrayOutputStream mStdOut = new ByteArrayOutputStream();
  private final ByteArrayOutputStream mStdErr = new ByteArrayOutputStream();

  public ByteArrayOutputStream getStdOut() {
    return mStdOut;
  }

  public ByteArrayOutputStream getStdErr() {
    return mStdErr;
  }
}
