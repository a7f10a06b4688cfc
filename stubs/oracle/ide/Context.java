// Stand-in for the IDE's context: here only the node it is about is read.
package oracle.ide;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class Context {
  private final Node mNode;

  public Context(Object view, Workspace workspace, Project project, Node node) {
    mNode = node;
  }

  public Node getNode() {
    return mNode;
  }
}
