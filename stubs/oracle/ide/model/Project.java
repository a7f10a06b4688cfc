// Stand-in for the IDE's project: a .jpr document.
package oracle.ide.model;

import java.net.URL;

public class Project extends Node {
  public Project(URL url) {
    super(url);
  }
}
