import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android resource/AAR step for a Maven-only build (no Gradle, no Android SDK), run as a
 * single-file Java program by exec-maven-plugin ("java src/build/AndroidRes.java ...").
 *
 * 1. unzips every AAR listed (in Maven resolution order) by dependency:build-classpath
 * 2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes (test-only AARs into
 *    target/test-classes), so javac and surefire see them with no classpath tricks
 * 3. rewrites AAR res that Debian's aapt v1 cannot read (aapt2-only syntax, attrs newer than the
 *    framework-res.apk we link against)
 * 4. runs aapt once: app res + all AAR res -> target/resources.ap_, R.java for the app package,
 *    extra app packages and every AAR package (the AARs' classes.jar reference their own R).
 *
 * args: basedir targetDir extraAppPackages(colon separated, may be "") frameworkApk
 */
public class AndroidRes {
  static Path base, target, fw;
  static Set<String> fwAttrs = new HashSet<>();
  static Map<String, String> macros = new HashMap<>();
  static int patchedFiles = 0, droppedAttrs = 0, droppedDirs = 0, movedNavDirs = 0, fwApi;

  public static void main(String[] a) throws Exception {
    long t0 = System.currentTimeMillis();
    base = Paths.get(a[0]).toAbsolutePath();
    target = Paths.get(a[1]).toAbsolutePath();
    String extraApp = a.length > 2 ? a[2] : "";
    fw = Paths.get(a.length > 3 ? a[3] : "/usr/share/android-framework-res/framework-res.apk");
    if (!Files.isRegularFile(fw)) die(fw + " missing: apt-get install aapt android-framework-res");

    Path aars = target.resolve("aars");
    deleteTree(aars);
    deleteTree(target.resolve("generated-sources/r"));
    Files.createDirectories(target.resolve("generated-sources/r"));

    List<String> pkgs = new ArrayList<>();
    List<Path> aarDirs = new ArrayList<>();
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : list(target.resolve("aar-order.txt"))) {
      Path d = unpack(aar, aars, target.resolve("classes"));
      aarDirs.add(d);
      Path res = d.resolve("res");
      if (Files.isDirectory(res)) resDirs.add(res);
      Path mf = d.resolve("AndroidManifest.xml");
      if (Files.exists(mf)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
        if (m.find() && !pkgs.contains(m.group(1))) pkgs.add(m.group(1));
      }
    }
    for (Path aar : list(target.resolve("test-aar-order.txt"))) unpack(aar, aars, target.resolve("test-classes"));

    // --- make AAR res digestible for aapt v1 ---
    loadFrameworkAttrs();
    Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    for (Path res : resDirs)
      for (Path f : xmlFiles(res)) {
        if (!f.getParent().getFileName().toString().startsWith("values")) continue;
        Matcher m = macro.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    for (Path res : resDirs) dropNewerThanFramework(res);
    for (Path res : resDirs) moveNavigationToXml(res);
    for (Path res : resDirs) for (Path f : xmlFiles(res)) patch(f);

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-S", base.resolve("src/main/res").toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    String extra = Arrays.stream(extraApp.split(":")).filter(s -> !s.isBlank()).collect(Collectors.joining(":"));
    cmd.addAll(List.of("-I", fw.toString(), "-F", target.resolve("resources.ap_").toString(),
        "-J", target.resolve("generated-sources/r").toString(),
        "--output-text-symbols", target.toString()));
    if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(extra); }
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // aapt v1 prints a warning per dense framework type entry it skips; keep the rest
    String shown = out.lines().filter(l -> !l.contains("ResourceType W")).collect(Collectors.joining("\n"));
    if (rc != 0) { System.err.println(shown); die("aapt failed, rc=" + rc + " (command in target/aapt-command.txt)"); }
    int libR = writeLibraryRClasses(aarDirs);
    System.out.printf("android-res: %d AARs, %d res dirs, %d R packages, patched %d files (%d attrs and %d res dirs newer than %s API %d dropped), %d ms%n",
        list(target.resolve("aar-order.txt")).size(), resDirs.size(), libR + (extra.isEmpty() ? 0 : extra.split(":").length) + 1, patchedFiles,
        droppedAttrs, droppedDirs, fw.getFileName(), fwApi, System.currentTimeMillis() - t0);
  }

  /**
   * An AAR's classes.jar references its own R class (e.g. androidx.appcompat.R), compiled against
   * non-final fields. Write one per AAR package holding the symbols of the AAR's R.txt with the
   * final values aapt gave them (target/R.txt), as AGP does; far smaller than aapt's
   * --extra-packages, which copies every symbol into every package.
   */
  static int writeLibraryRClasses(List<Path> aarDirs) throws IOException {
    Map<String, String> fin = new HashMap<>();
    for (String l : Files.readAllLines(target.resolve("R.txt"))) {
      String[] t = l.split(" ", 4);
      if (t.length == 4) fin.put(t[1] + " " + t[2], t[3]);
    }
    Set<String> done = new HashSet<>();
    int n = 0, missing = 0;
    for (Path d : aarDirs) {
      Path rtxt = d.resolve("R.txt"), mf = d.resolve("AndroidManifest.xml");
      if (!Files.exists(rtxt) || !Files.exists(mf)) continue;
      Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
      if (!pm.find() || !done.add(pm.group(1))) continue;
      String pkg = pm.group(1);
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String l : Files.readAllLines(rtxt)) {
        String[] t = l.split(" ", 4);
        if (t.length < 4) continue;
        String v = fin.get(t[1] + " " + t[2]);
        if (v == null && t[1].equals("styleable") && t[0].equals("int")) {
          // index of a framework attr we dropped (e.g. X_android_lStar): reuse X_lStar's index
          v = fin.get("styleable " + t[2].replace("_android_", "_"));
        }
        if (v == null && t[1].equals("navigation")) v = fin.get("xml " + t[2]); // moved to res/xml, see moveNavigationToXml
        if (v == null) { missing++; v = t[0].equals("int[]") ? "{ }" : "0"; }
        types.computeIfAbsent(t[1], k -> new StringBuilder())
            .append("    public static ").append(t[0]).append(' ').append(t[2]).append(" = ").append(v).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
      src.append("}\n");
      Path out = target.resolve("generated-sources/r/" + pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
      n++;
    }
    if (missing > 0) System.out.println("android-res: " + missing + " AAR R.txt symbols absent from the linked table (set to 0)");
    return n;
  }

  /** Rewrites aapt2-only syntax and attrs the framework apk lacks. */
  static void patch(Path f) throws IOException {
    String s = Files.readString(f), o = s;
    boolean values = f.getParent().getFileName().toString().startsWith("values");
    if (values) {
      // <id name="x"/> (aapt2 short form) -> <item type="id" name="x"/>
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // aapt2 takes a fraction in <dimen>; aapt v1 only via <item format="fraction">
      s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      s = s.replaceAll("(?s)<macro name=\"[^\"]+\">.*?</macro>", "");
      // a styleable may not re-declare the format of a framework attr under aapt v1
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
      // framework attrs newer than framework-res.apk: drop styleable entries and style items
      s = replace(s, Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>"), m -> known(m.group(1)) ? m.group(0) : "");
      s = replace(s, Pattern.compile("(?s)<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>"), m -> known(m.group(1)) ? m.group(0) : "");
    } else {
      // aapt2 creates ids on first use; aapt v1 wants "@+id" somewhere
      s = s.replace("\"@id/", "\"@+id/");
      s = replace(s, Pattern.compile("\\s(?:android):([A-Za-z0-9_]+)=\"[^\"]*\""), m -> known(m.group(1)) ? m.group(0) : "");
    }
    s = s.replace("@navigation/", "@xml/");
    for (int i = 0; i < 5 && s.contains("@macro/"); i++)
      s = replace(s, Pattern.compile("@macro/([A-Za-z0-9_.]+)"), m -> macros.getOrDefault(m.group(1), m.group(0)));
    if (!s.equals(o)) { Files.writeString(f, s); patchedFiles++; }
  }

  /** Resource dirs qualified for an API level above the framework apk's (e.g. color-v31 on a 29 framework) can't
   *  link against it; on a newer runtime SDK Android falls back to the lower-versioned resources. */
  static void dropNewerThanFramework(Path res) throws IOException {
    try (Stream<Path> l = Files.list(res)) {
      for (Path d : l.collect(Collectors.toList())) {
        Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > fwApi) { deleteTree(d); droppedDirs++; }
      }
    }
  }

  /** aapt v1 has no res/navigation type (aboutlibraries ships one): move the graphs to res/xml (NavInflater
   *  parses any XML resource); @navigation/ refs become @xml/ in patch(), R.navigation.x takes R.xml.x's value. */
  static void moveNavigationToXml(Path res) throws IOException {
    try (Stream<Path> l = Files.list(res)) {
      for (Path d : l.collect(Collectors.toList())) {
        String n = d.getFileName().toString();
        if (!n.equals("navigation") && !n.startsWith("navigation-")) continue;
        Path to = res.resolve("xml" + n.substring("navigation".length()));
        Files.createDirectories(to);
        try (Stream<Path> fs = Files.list(d)) { for (Path f : fs.collect(Collectors.toList())) Files.move(f, to.resolve(f.getFileName())); }
        Files.delete(d);
        movedNavDirs++;
      }
    }
  }

  static boolean known(String attr) {
    if (fwAttrs.contains(attr)) return true;
    droppedAttrs++;
    return false;
  }

  static String replace(String s, Pattern p, java.util.function.Function<Matcher, String> fn) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  static void loadFrameworkAttrs() throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", fw.toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    Pattern spec = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/([A-Za-z0-9_]+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) fwAttrs.add(m.group(1)); }
    }
    p.waitFor();
    if (fwAttrs.size() < 1000) die("could not read attrs of " + fw);
    Process b = new ProcessBuilder("aapt", "dump", "badging", fw.toString()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(new String(b.getInputStream().readAllBytes()));
    b.waitFor();
    if (!m.find()) die("no versionCode in " + fw);
    fwApi = Integer.parseInt(m.group(1));
  }

  static Path unpack(Path aar, Path aars, Path classesDest) throws IOException {
    String n = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path d = aars.resolve(n);
    if (Files.exists(d)) die("two AARs named " + n);
    unzip(Files.newInputStream(aar), d, e -> true);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
    if (Files.isDirectory(d.resolve("libs"))) try (Stream<Path> l = Files.list(d.resolve("libs"))) { l.filter(x -> x.toString().endsWith(".jar")).forEach(jars::add); }
    for (Path j : jars) unzip(Files.newInputStream(j), classesDest, e -> !e.startsWith("META-INF/"));
    return d;
  }

  static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static List<Path> list(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    try (Stream<Path> w = Files.walk(dir)) { return w.filter(x -> x.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> w = Files.walk(p)) { for (Path x : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  static void die(String msg) { System.err.println("android-res: " + msg); System.exit(1); }
}

