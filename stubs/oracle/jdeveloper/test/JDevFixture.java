// Stand-in for the IDE's test fixture: each workspace is a new temporary application folder.
package oracle.jdeveloper.test;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

public class JDevFixture {
  private static final JDevFixture sFixture = new JDevFixture();
  private File mAppDir;
  private Workspace mWorkspace;
  private Project mProject;
  private URL mDataDirectory;

  public static JDevFixture getJDevFixture() {
    return sFixture;
  }

  public Workspace createWorkspace() throws IOException {
    mAppDir = Files.createTempDirectory("app").toFile();
    return new Workspace(URLFactory.newURL(mAppDir + "/Application.jws"));
  }

  public Project createJDevProject() {
    return new Project(URLFactory.newURL(mAppDir + "/Project/Project.jpr"));
  }

  public void addProjectToWorkspace(Project project, Workspace workspace) {
    workspace.getProjects().add(project);
  }

  public void setActive(Workspace workspace, Project project) {
    mWorkspace = workspace;
    mProject = project;
  }

  public void setDataDirectory(URL directory) {
    mDataDirectory = directory;
  }

  public Context createContext() {
    return new Context(null, mWorkspace, mProject, mProject);
  }

  public void createFileRelative(String targetPath, String resourcePath) {
    File target = new File(URLFileSystem.toFile(mWorkspace.getURL()).getParentFile(), targetPath);
    target.getParentFile().mkdirs();
    try {
      Files.copy(new File(URLFileSystem.toFile(mDataDirectory), resourcePath).toPath(), target.toPath(),
                 StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
