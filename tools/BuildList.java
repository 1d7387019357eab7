/*
 * The build list: copies the source files named in build-list.txt (paths or globs relative to the
 * repository, one a line; '#' starts a comment; a line starting with '!' excludes what it matches)
 * from their source roots into one directory that the Kotlin and Java compilers then read. Files not
 * on the list are never seen by the compilers.
 *
 * Usage: java tools/BuildList.java LIST OUTPUT_DIR ROOT [ROOT ...]
 */
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

public class BuildList {
  public static void main(String[] args) throws IOException {
    Path list = Paths.get(args[0]);
    Path out = Paths.get(args[1]);
    Path base = list.toAbsolutePath().getParent();
    List<String> roots = new ArrayList<>();
    for (int i = 2; i < args.length; i++) roots.add(args[i].endsWith("/") ? args[i] : args[i] + "/");

    List<PathMatcher> include = new ArrayList<>();
    List<PathMatcher> exclude = new ArrayList<>();
    for (String line : Files.readAllLines(list)) {
      line = line.replaceFirst("#.*", "").trim();
      if (line.isEmpty()) continue;
      boolean not = line.startsWith("!");
      String glob = "glob:" + (not ? line.substring(1).trim() : line);
      (not ? exclude : include).add(FileSystems.getDefault().getPathMatcher(glob));
    }

    TreeSet<String> files = new TreeSet<>();
    for (String root : roots) {
      Path dir = base.resolve(root);
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.walk(dir)) {
        s.filter(Files::isRegularFile).forEach(p -> {
          Path rel = base.relativize(p);
          if (include.stream().anyMatch(m -> m.matches(rel))
              && exclude.stream().noneMatch(m -> m.matches(rel))) {
            files.add(rel.toString().replace('\\', '/'));
          }
        });
      }
    }

    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
      }
    }
    for (String f : files) {
      String root = roots.stream().filter(f::startsWith).findFirst().orElseThrow();
      Path to = out.resolve(f.substring(root.length()));
      Files.createDirectories(to.getParent());
      Files.copy(base.resolve(f), to, StandardCopyOption.REPLACE_EXISTING);
    }
    System.out.printf("[BuildList] %d source files from %s%n", files.size(), list);
  }
}
