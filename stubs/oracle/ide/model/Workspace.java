// Stand-in for the IDE's workspace: a .jws document and the list of its projects.
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Workspace extends Node {
  private final List<Project> mProjects = new ArrayList<>();

  public Workspace(URL url) {
    super(url);
  }

  public List<Project> getProjects() {
    return mProjects;
  }
}
