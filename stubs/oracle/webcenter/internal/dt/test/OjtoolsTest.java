// Stand-in for the IDE's command-line deploy and migrate tools, run in this process.
package oracle.webcenter.internal.dt.test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.ResourceBundle;
import java.util.ServiceLoader;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.extension.DeployValidator;
import oracle.ide.extension.ProjectMigrator;
import oracle.webcenter.dt.utils.CommonUtils;
import oracle.webcenter.internal.dt.resource.WebCenterDTBundle;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OjtoolsTest {
  public static CommandResult deployCommand(String option, String baseDir, String workspace, String project,
                                            String profile) throws Exception {
    CommandResult result = new CommandResult();
    PrintStream out = new PrintStream(result.getStdOut(), true);
    File dir = new File(baseDir, project);
    File classes = new File(dir, "classes");
    File deploy = new File(dir, "deploy");
    if ("-clean".equals(option)) {
      delete(classes);
      delete(deploy);
    }
    classes.mkdirs();
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    StandardJavaFileManager files = javac.getStandardFileManager(null, null, null);
    DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
    javac.getTask(null, files, diagnostics,
                  List.of("-d", classes.getPath(), "-classpath", System.getProperty("java.class.path")), null,
                  files.getJavaFileObjectsFromPaths(walk(new File(dir, "src")).stream()
                    .filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()))).call();
    long errors = 0, warnings = 0;
    for (Diagnostic<?> diagnostic : diagnostics.getDiagnostics()) {
      errors += diagnostic.getKind() == Diagnostic.Kind.ERROR ? 1 : 0;
      warnings += diagnostic.getKind().name().endsWith("WARNING") ? 1 : 0;
    }
    out.println((errors > 0 ? "Failed" : "Successful") + " compilation: " + errors + " errors, " + warnings
                + " warnings.");
    for (DeployValidator validator : ServiceLoader.load(DeployValidator.class)) {
      validator.validate(dir, out, new PrintStream(result.getStdErr(), true));
    }
    deploy.mkdirs();
    try (JarOutputStream war = new JarOutputStream(new FileOutputStream(new File(deploy, profile + ".war")))) {
      pack(war, new File(dir, "public_html"), "");
      pack(war, classes, "WEB-INF/classes/");
    }
    out.println("Deployment finished.");
    return result;
  }

  public static CommandResult migrateCommand(String option, String jwsPath) throws Exception {
    CommandResult result = new CommandResult();
    PrintStream out = new PrintStream(result.getStdOut(), true);
    File jws = new File(jwsPath);
    ResourceBundle bundle = ResourceBundle.getBundle(WebCenterDTBundle.class.getName());
    NodeList urls = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(jws).getElementsByTagName("url");
    for (int i = 0; i < urls.getLength(); i++) {
      File jpr = new File(jws.getParentFile(), ((Element) urls.item(i)).getAttribute("path"));
      out.println(CommonUtils.formatMessage(bundle, "MIGRATING_WEBCENTER_COMPS", new Object[] { jpr.getName() }));
      for (ProjectMigrator migrator : ServiceLoader.load(ProjectMigrator.class)) {
        migrator.migrate(jpr.getParentFile(), out);
      }
    }
    return result;
  }

  private static List<Path> walk(File root) throws IOException {
    try (Stream<Path> paths = Files.walk(root.toPath())) {
      return paths.filter(Files::isRegularFile).collect(Collectors.toList());
    }
  }

  private static void pack(JarOutputStream war, File root, String prefix) throws IOException {
    for (Path path : walk(root)) {
      war.putNextEntry(new JarEntry(prefix + root.toPath().relativize(path).toString().replace(File.separatorChar, '/')));
      Files.copy(path, war);
    }
  }

  private static void delete(File file) {
    File[] children = file.listFiles();
    for (int i = 0; children != null && i < children.length; i++) {
      delete(children[i]);
    }
    file.delete();
  }
}
