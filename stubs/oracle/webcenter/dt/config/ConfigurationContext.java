// Stand-in for the service configuration framework's context: the workspace and project to configure.
package oracle.webcenter.dt.config;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public class ConfigurationContext {
  private final Workspace mWorkspace;
  private final Project mProject;

  public ConfigurationContext(Workspace workspace, Project project, String serviceId) {
    mWorkspace = workspace;
    mProject = project;
  }

  public ConfigurationContext(ConfigurationContext parent, String serviceId) {
    this(parent.getWorkspace(), parent.getProject(), serviceId);
  }

  public Workspace getWorkspace() {
    return mWorkspace;
  }

  public Project getProject() {
    return mProject;
  }
}
