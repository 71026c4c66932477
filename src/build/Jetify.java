import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Build step (run by exec-maven-plugin before AndroidRes.java, "java -cp <jetifier libs> Jetify.java ..."):
 * rewrites pre-AndroidX AARs (android.support.* references in classes, layouts, manifest) to AndroidX
 * with Jetifier's processor and its bundled default mapping, like AGP's android.enableJetifier=true.
 *
 * args: aarOrderFile outDir name[:name...]
 *   aarOrderFile  target/aar-order.txt written by dependency:build-classpath (path-separator list);
 *                 every entry whose file name starts with one of the names is replaced by its
 *                 jetified copy in outDir, and the file is rewritten in place.
 */
public class Jetify {
  public static void main(String[] a) throws Exception {
    long t0 = System.currentTimeMillis();
    Path order = Paths.get(a[0]);
    Path outDir = Paths.get(a[1]);
    List<String> names = Arrays.asList(a[2].split(":"));
    Files.createDirectories(outDir);
    String s = Files.readString(order).trim();
    if (s.isEmpty()) return;
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    // config, reversedMode, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages,
    // stripSignatures, dataBindingVersion
    Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
    List<String> out = new ArrayList<>();
    int n = 0;
    for (String p : s.split(File.pathSeparator)) {
      File in = new File(p);
      String fn = in.getName();
      if (names.stream().noneMatch(x -> !x.isBlank() && fn.startsWith(x))) { out.add(p); continue; }
      File to = outDir.resolve(fn).toFile();
      if (to.exists()) to.delete();
      // copyUnmodifiedLibsAlso=true, skipLibsWithAndroidXReferences=false
      processor.transform2(Set.of(new FileMapping(in, to)), true, false);
      if (!to.isFile()) throw new IllegalStateException("jetifier wrote nothing for " + in);
      out.add(to.getAbsolutePath());
      n++;
    }
    Files.writeString(order, String.join(File.pathSeparator, out));
    System.out.printf("jetify: %d AAR(s) rewritten to AndroidX, %d ms%n", n, System.currentTimeMillis() - t0);
  }
}

