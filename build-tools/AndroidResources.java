/*
 * Unpacks each AAR with unzip, which rewrites library values and layout XML into a form aapt v1
 * accepts, and copies its jar classes with extractClasses; compile-scope AARs also add their res
 * folder and, through manifest package and R.txt, an entry in packages. One aapt run then writes
 * the app's R.java, resources.ap_ and the complete R.txt into work. readRTxt and writeR then give
 * each library package an R class holding only its own symbols, with the app's final ids. A stamp
 * file per unpack folder lets later runs skip AARs that have not changed.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with the JDK's
 * single-file source launcher: `java build-tools/AndroidResources.java key=value ...`.
 *
 *  1. unpacks every AAR named in the lists written by dependency:build-classpath
 *     into target/android/aar/<artifactId>-<version>/
 *  2. copies the classes of each AAR's classes.jar (and libs/*.jar) into target/classes
 *     (compile-scope AARs) or target/test-classes (test-scope AARs), so they are on the
 *     Kotlin/javac/surefire class paths without any system-scope dependency
 *  3. runs Debian's aapt (v1) over the app's res/ plus every AAR's res/ (overlays, app first),
 *     generating R.java for the app package and every AAR package (--extra-packages)
 *     and the binary resource package (resources.ap_) that Robolectric loads
 *  4. writes com/android/tools/test_config.properties for Robolectric into test-classes.
 *  5. (staged build) copies src/main/java, less the files named in build-tools/not-built.txt,
 *     to target/staged-src, which both kotlinc and javac compile.
 */
public class AndroidResources {
    /**
     * Takes the first package="..." attribute, with spaces allowed around '='; for example package
     * = "a.b" yields a.b.
     */
    static final Pattern PKG = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] argv) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Each argument is split at its first '=', so "k=a=b" stores "a=b" under k; when a key
        // repeats, its last value wins.
        for (String s : argv) { int i = s.indexOf('='); o.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(o.get("work"));
        Path classes = Paths.get(o.get("classes"));
        Path testClasses = Paths.get(o.get("testClasses"));
        Path manifest = Paths.get(o.get("manifest"));
        Path res = Paths.get(o.get("res"));
        Path assets = Paths.get(o.get("assets"));
        Path gen = Paths.get(o.get("gen"));
        Path apk = Paths.get(o.get("apk"));
        String aapt = o.getOrDefault("aapt", "aapt");
        String frameworkRes = o.get("frameworkRes");
        String customPackage = o.get("customPackage");
        long t0 = System.currentTimeMillis();
        // Staging runs only when a stage key is given, and it runs before the framework check.
        if (o.containsKey("stage")) stage(Paths.get(o.get("src")), Paths.get(o.get("stage")), Paths.get(o.get("notBuilt")));
        // fail ends the JVM with status 1, so nothing below runs without the framework package.
        if (!Files.isRegularFile(Paths.get(frameworkRes)))
            fail("missing " + frameworkRes + ": install the Debian packages aapt and android-framework-res");

        List<Path> mainAars = readList(Paths.get(o.get("aars")));
        List<Path> testAars = readList(Paths.get(o.get("testAars")));
        // An AAR in both lists is dropped from the test list, so it is unpacked once and its
        // classes go only to classes.
        testAars.removeAll(mainAars);

        List<String> resDirs = new ArrayList<>();
        // Keeps first-seen order; AARs that declare the same manifest package share one entry that
        // lists all their R.txt files.
        LinkedHashMap<String, List<Path>> packages = new LinkedHashMap<>(); // AAR package -> its R.txt files
        Set<String> usedNames = new HashSet<>();
        // Pass 0 walks compile-scope AARs and pass 1 test-scope ones; usedNames spans both passes,
        // so folder names stay unique across them.
        for (int pass = 0; pass < 2; pass++) {
            for (Path aar : pass == 0 ? mainAars : testAars) {
                // Built from the AAR's two parent folders, so a repository path ending
                // core/X/core-X.aar gives "core-X"; a clash appends '_' until the name is free.
                String name = aar.getParent().getParent().getFileName() + "-" + aar.getParent().getFileName();
                while (!usedNames.add(name)) name = name + "_";
                Path dir = work.resolve("aar").resolve(name);
                unzip(aar, dir);
                // Classes of compile-scope AARs go to classes, and those of test-scope AARs go to
                // testClasses.
                Path target = pass == 0 ? classes : testClasses;
                Files.createDirectories(target);
                List<Path> jars = new ArrayList<>();
                if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                Path libs = dir.resolve("libs");
                // Every jar under libs is copied as well as classes.jar.
                if (Files.isDirectory(libs)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { for (Path j : ds) jars.add(j); }
                for (Path j : jars) extractClasses(j, target);
                // Test-scope AARs stop here, so their res, manifest and R.txt never reach aapt or
                // writeR.
                if (pass == 1) continue; // test-only AARs: classes only
                Path m = dir.resolve("AndroidManifest.xml");
                Path rtxt = dir.resolve("R.txt");
                // An AAR gets an R class only when it has a manifest and a non-empty R.txt, and
                // only if PKG finds a package in that manifest.
                if (Files.isRegularFile(m) && Files.isRegularFile(rtxt) && Files.size(rtxt) > 0) {
                    Matcher mm = PKG.matcher(new String(Files.readAllBytes(m), StandardCharsets.UTF_8));
                    if (mm.find()) packages.computeIfAbsent(mm.group(1), k -> new ArrayList<>()).add(rtxt);
                }
                Path r = dir.resolve("res");
                if (Files.isDirectory(r)) try (DirectoryStream<Path> ds = Files.newDirectoryStream(r)) {
                    // A res folder is passed to aapt only when it has at least one entry.
                    if (ds.iterator().hasNext()) resDirs.add(r.toString());
                }
            }
        }
        Matcher appPkg = PKG.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        // aapt -m already writes gen/<app package>/R.java, and writeR would write to the same
        // path, so the app's own package is removed.
        if (appPkg.find()) packages.remove(appPkg.group(1));

        // aapt (v1): the first -S wins; later ones are overlays (needs --auto-add-overlay)
        deleteTree(gen);
        // gen was wiped just before, so R.java files of packages that are gone do not survive.
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // -f overwrites existing output, -m writes R.java under package folders in -J, -I links
        // against the framework package, -F names the output package, and --output-text-symbols
        // puts the full R.txt in work.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString(),
                "--output-text-symbols", work.toString()));
        if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        // Library res folders follow the app's own folder, in compile-list order.
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Saved so a failing run can be repeated by hand; arguments are joined with single spaces.
        Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        Process p;
        try {
            // Merging stderr into stdout lets the single read below drain both streams.
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException ex) {
            fail("cannot run " + aapt + " (" + ex.getMessage() + "): install the Debian packages aapt and android-framework-res");
            // Never reached because fail exits, but Java needs it here so that p is definitely
            // assigned below.
            return;
        }
        // Output is read to its end before waitFor, so aapt cannot block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println(out);
            System.err.println("aapt failed (exit " + rc + "); command in " + work.resolve("aapt-command.txt"));
            System.exit(1);
        }
        // On success, the output is printed only when verbose=true.
        if (!out.isBlank() && Boolean.parseBoolean(o.getOrDefault("verbose", "false"))) System.out.println(out);

        // R classes of the libraries: only each AAR's own symbols (its R.txt), with the app's final ids
        Map<String, Map<String, String>> table = readRTxt(work.resolve("R.txt"));
        int fields = 0;
        // For each library package, every name in its R.txt files is looked up in the app's table
        // under the same type; if the library lists "int attr foo 0x7f040001" and the app table
        // has foo at 0x7f030005, the library R gets attr.foo = 0x7f030005.
        for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
            Map<String, Map<String, String>> mine = new TreeMap<>();
            for (Path r : e.getValue()) {
                for (Map.Entry<String, Map<String, String>> t : readRTxt(r).entrySet()) {
                    // When the app table lacks a type, the empty map drops all of that type's
                    // names.
                    Map<String, String> all = table.getOrDefault(t.getKey(), Map.of());
                    for (String name : t.getValue().keySet()) {
                        String v = all.get(name);
                        // Names the app table does not hold are left out, not given the library's
                        // own id.
                        if (v != null) mine.computeIfAbsent(t.getKey(), k -> new TreeMap<>()).put(name, v);
                    }
                }
            }
            // writeR returns the number of fields it wrote, which feeds the summary line.
            fields += writeR(gen, e.getKey(), mine);
        }

        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Absolute paths make the properties independent of the test's working folder.
        String props = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + customPackage + "\n";
        Files.write(cfg, props.getBytes(StandardCharsets.UTF_8));
        System.out.println("[android-resources] " + mainAars.size() + " AARs (+" + testAars.size() + " test), "
                + resDirs.size() + " res dirs, R for app + " + packages.size() + " library packages (" + fields + " fields), "
                + (System.currentTimeMillis() - t0) + " ms");
    }

    /** R.txt: "int attr foo 0x7f040001" / "int[] styleable Bar { 0x.., 0x.. }" / "int styleable Bar_x 0" -> type -> name -> "int|int[] value" */
    static Map<String, Map<String, String>> readRTxt(Path f) throws IOException {
        Map<String, Map<String, String>> m = new TreeMap<>();
        for (String line : Files.readAllLines(f, StandardCharsets.UTF_8)) {
            // The split stops at four parts, so "int[] styleable Bar { 0x1, 0x2 }" keeps "{ 0x1,
            // 0x2 }" whole in s[3]; blank or short lines are skipped.
            String[] s = line.trim().split("\\s+", 4);
            if (s.length < 4) continue;
            // Stored as "<java type> <value>" under type and then name; a repeated name keeps its
            // last line.
            m.computeIfAbsent(s[1], k -> new TreeMap<>()).put(s[2], s[0] + " " + s[3]);
        }
        return m;
    }

    static int writeR(Path gen, String pkg, Map<String, Map<String, String>> symbols) throws IOException {
        StringBuilder sb = new StringBuilder("/* Generated from the AAR's R.txt with the app's ids. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        int n = 0;
        for (Map.Entry<String, Map<String, String>> t : symbols.entrySet()) {
            // One nested class per resource type, in TreeMap order, each with a private
            // constructor.
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                // Splits at the first space only, so an int[] value keeps its inner spaces.
                String[] tv = f.getValue().split(" ", 2);
                sb.append("        public static final ").append(tv[0]).append(' ').append(f.getKey()).append(" = ")
                  .append(tv[0].equals("int[]") ? tv[1].replace("{", "{ ").trim() : tv[1]).append(";\n");
                n++;
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        // Package a.b is written to gen/a/b/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
        return n;
    }

    /** Copies src to stage, less the files the list names (one path a line from the project root, then its reason). */
    static void stage(Path src, Path stage, Path list) throws IOException {
        Set<String> out = new HashSet<>();
        if (Files.exists(list)) for (String line : Files.readAllLines(list, StandardCharsets.UTF_8)) {
            String s = line.trim();
            // Only the first whitespace-separated token is kept; blank lines and '#' lines are
            // ignored.
            if (!s.isEmpty() && !s.startsWith("#")) out.add(s.split("\\s+", 2)[0]);
        }
        // stage is wiped first, so sources that were deleted or newly listed do not linger there.
        deleteTree(stage);
        // Three levels up from src, so src=<root>/src/main/java gives <root>, the base for list
        // entries.
        Path root = src.getParent().getParent().getParent();
        int n = 0;
        try (var w = Files.walk(src)) {
            for (Path f : (Iterable<Path>) w.filter(Files::isRegularFile)::iterator) {
                // Paths are compared with '/' separators, so list entries match on any OS.
                if (out.contains(root.relativize(f).toString().replace(File.separatorChar, '/'))) continue;
                Path t = stage.resolve(src.relativize(f));
                Files.createDirectories(t.getParent());
                Files.copy(f, t);
                n++;
            }
        }
        System.out.println("[android-resources] staged " + n + " source files, " + out.size() + " left out (" + list.getFileName() + ")");
    }

    static void fail(String msg) {
        System.err.println("[android-resources] ERROR: " + msg);
        System.exit(1);
    }

    static List<Path> readList(Path f) throws IOException {
        List<Path> l = new ArrayList<>();
        // A missing list file means no AARs.
        if (!Files.exists(f)) return l;
        // The file is one line joined with the platform path separator; only entries ending in
        // .aar are kept.
        for (String s : new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim().split(File.pathSeparator))
            if (!s.isBlank() && s.endsWith(".aar")) l.add(Paths.get(s.trim()));
        return l;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        Path stamp = dir.resolve(".unpacked");
        // Extraction is skipped only when the stamp exists and is at least as new as the AAR;
        // otherwise the folder is rebuilt from scratch.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(zip)) >= 0) return;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                Path t = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as "../x", are skipped.
                if (!t.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                // Matches XML directly inside values folders, such as res/values-v21/styles.xml;
                // deeper paths do not match.
                if (e.getName().matches("res/values[^/]*/[^/]+\\.xml")) {
                    String xml = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                    Files.write(t, fixValuesXml(xml).getBytes(StandardCharsets.UTF_8));
                } else if (e.getName().matches("res/[^/]+/[^/]+\\.xml")) {
                    // aapt v1 wants an id to exist before "@id/x" refers to it (aapt2 does not): use "@+id/x"
                    String xml = new String(zin.readAllBytes(), StandardCharsets.UTF_8);
                    Files.write(t, xml.replace("\"@id/", "\"@+id/").getBytes(StandardCharsets.UTF_8));
                } else {
                    Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // The stamp is written last, so an interrupted unpack leaves none and is redone on the
        // next run.
        Files.createFile(stamp);
    }

    /**
     * Matches only a self-closing id tag whose one attribute is name.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * \b keeps tags such as <attribute> from matching while still matching <attr> and <attr .../>.
     */
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");

    /** Rewrites what aapt2 accepts but aapt v1 rejects in library values XML. */
    static String fixValuesXml(String xml) {
        // <id name="x"/>  ->  <item type="id" name="x"/>
        xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <attr name="android:foo" format="float"/> inside declare-styleable: aapt v1 calls it a redefinition
        Matcher m = ATTR_TAG.matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String tag = m.group();
            // Every attr tag whose name starts with android: loses its format, not only those
            // inside declare-styleable; <attr name="android:alpha" format="float"/> becomes <attr
            // name="android:alpha"/>.
            if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
            // quoteReplacement keeps '$' or '\' in the tag from being read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static void extractClasses(Path jar, Path dest) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String n = e.getName();
                // Per-jar metadata (module descriptor, versioned entries, manifest, signature
                // files) is not copied; other resources are.
                if (e.isDirectory() || n.equals("module-info.class") || n.startsWith("META-INF/versions/")
                        || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path t = dest.resolve(n).normalize();
                if (!t.startsWith(dest)) continue;
                // getTime returns -1 when the entry has no time, and then the timestamp rules
                // below are skipped.
                long et = e.getTime();
                // a class compiled from the project's own sources (newer than the jar entry) wins over the AAR's
                if (et > 0 && Files.exists(t) && Files.getLastModifiedTime(t).toMillis() > et + 2000) continue;
                Files.createDirectories(t.getParent());
                Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
                // The copy takes the entry's time, so the rule above overwrites it on the next
                // run, while a class the project compiled later stays newer and is kept.
                if (et > 0) Files.setLastModifiedTime(t, FileTime.fromMillis(et));
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (var s = Files.walk(d)) {
            // Reverse path order deletes children before their parent folders.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
