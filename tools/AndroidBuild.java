/*
 * Build step run by exec-maven-plugin in generate-sources (`java tools/AndroidBuild.java ...`), doing what the
 * Android Gradle plugin would do for this Maven build:
 *  1. copies src/main/java, less the files named in the staging list, to target/staged-src (what is compiled);
 *  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes;
 *  3. rewrites each AAR's res/ for Debian's aapt (v1) and runs aapt over the app's res and theirs, writing the
 *     app's R, one R per library package, and target/resources.ap_ (the resource package Robolectric loads).
 * Arguments: basedir targetDir framework-res.apk android-all.jar stagingList
 */

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs the build stages as static methods that share the base and target paths; main must set both
 * before any stage runs, since every method resolves its paths against them.
 */
public class AndroidBuild {
    /**
     * base is the project root (first argument) and target the output directory (second); both
     * stay null until main assigns them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path frameworkRes = Paths.get(args[2]);
        Path androidAll = Paths.get(args[3]);
        Path stagingList = Paths.get(args[4]);

        stage(stagingList);
        List<Path> aars = new ArrayList<>();
        // The AAR list is read from target/aars.txt, paths joined by the platform path separator;
        // read gives an empty string when the file is missing, which yields no AARs.
        for (String p : read(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p.trim()));
        }
        // Sorting fixes the AAR order, which decides the numbered prefixes of the rewritten
        // resource directories and their order on the aapt command line.
        Collections.sort(aars);
        List<Aar> libs = unpack(aars);
        // The list starts with the app's res and ends with the generated ids directory; runAapt
        // must follow frameworkExtension, whose apk it links against, and writeLibraryRs must
        // follow runAapt, whose R.txt it reads.
        List<Path> resDirs = rewriteRes(libs);
        Path ext = frameworkExtension(frameworkRes, androidAll);
        runAapt(frameworkRes, ext, resDirs);
        writeLibraryRs(libs);
    }

    // ---- 1. staging -------------------------------------------------------------------------------------------
    static void stage(Path list) throws IOException {
        // Entries are project-relative paths with forward slashes, e.g. src/main/java/a/B.java;
        // blank lines and lines starting with # are ignored, and a missing list leaves nothing
        // out.
        Set<String> out = new HashSet<>();
        if (Files.isRegularFile(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
            }
        }
        Path src = base.resolve("src/main/java"), staged = target.resolve("staged-src");
        // The staged tree is rebuilt each run, so a file newly named in the list drops out of the
        // compiled sources.
        deleteTree(staged);
        int kept = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators become forward slashes so paths match the list's entries whatever the
                // platform.
                String rel = base.relativize(f).toString().replace(File.separatorChar, '/');
                if (out.contains(rel)) continue;
                Path to = staged.resolve(src.relativize(f));
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
                kept++;
            }
        }
        System.out.println("[android] staged " + kept + " source files, " + out.size() + " left out (" + list.getFileName() + ")");
    }

    // ---- 2. AAR classes ---------------------------------------------------------------------------------------
    static class Aar {
        /**
         * dir is where the AAR was unpacked; pkg is its manifest's package attribute, or null when
         * none is found.
         */
        Path dir;
        String pkg;
    }

    /**
     * Each AAR is unpacked once into target/aar/<name>, with a .unpacked marker listing the jar
     * entries copied into target/classes; later runs reuse that list, and any file in
     * target/classes on no list is deleted afterwards.
     */
    static List<Aar> unpack(List<Path> aars) throws IOException {
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Aar> libs = new ArrayList<>();
        Set<String> libraryClasses = new HashSet<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // The marker is written only after every jar is copied, so an interrupted unpack
            // leaves no marker and the next run deletes and redoes the directory.
            Path done = dir.resolve(".unpacked");
            if (!Files.exists(done)) {
                deleteTree(dir);
                unzip(aar, dir, e -> true);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                List<String> entries = new ArrayList<>();
                for (Path jar : jars) {
                    unzip(jar, classes, e -> {
                        // Manifests and multi-release version entries are skipped, since several
                        // jars would overwrite each other's; every other name is recorded so the
                        // cleanup keeps the file.
                        boolean take = !e.equals("META-INF/MANIFEST.MF") && !e.startsWith("META-INF/versions/");
                        if (take) entries.add(e);
                        return take;
                    });
                }
                Files.write(done, entries);
            }
            // Names are read back from the marker on both first unpack and reuse, so cleanup works
            // the same either way.
            libraryClasses.addAll(Files.readAllLines(done));
            Aar lib = new Aar();
            lib.dir = dir;
            // The first package="..." attribute in the manifest is taken; a missing manifest reads
            // as empty and gives null, which writeLibraryRs skips.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(dir.resolve("AndroidManifest.xml")));
            lib.pkg = m.find() ? m.group(1) : null;
            libs.add(lib);
        }
        // What else target/classes holds was compiled from the app's sources by an earlier build: drop it, so
        // that a file taken off the build doesn't linger as a class its callers still compile against.
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                if (!libraryClasses.contains(classes.relativize(f).toString().replace(File.separatorChar, '/'))) Files.delete(f);
            }
        }
        return libs;
    }

    /**
     * Decides per entry name whether unzip copies it; the unpack filter also records the names it
     * accepts.
     */
    interface EntryFilter { boolean take(String name); }

    /**
     * Copies non-directory entries the filter accepts, replacing existing files; an entry whose
     * normalized path leaves the destination, such as ../x, is skipped.
     */
    static void unzip(Path zip, Path into, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.take(e.getName())) continue;
                Path to = into.resolve(e.getName()).normalize();
                if (!to.startsWith(into)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- 3. resources -----------------------------------------------------------------------------------------
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * Matches an empty <id name="x"/> or <id name="x"></id> tag, which is rewritten to the
     * equivalent <item type="id"> form.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * The non-greedy .*? stops at the first closing tag, so neighbouring styleable blocks are
     * matched separately.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches an attr naming an android: attribute with a format before or after the name, e.g.
     * <attr format="color" name="android:textColor" becomes <attr name="android:textColor".
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * Matches a dimen whose value ends in %, rewritten as a generic item of type dimen.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

    /**
     * Works in three passes: gathers macros from all libraries, rewrites each library's XML into
     * target/aar-res/NNN-name while copying other files unchanged, then writes one values/ids.xml
     * declaring every referenced id.
     */
    static List<Path> rewriteRes(List<Aar> libs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        for (Aar lib : libs) {
            for (Path f : xmlFiles(lib.dir.resolve("res"))) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        List<Path> dirs = new ArrayList<>();
        dirs.add(base.resolve("src/main/res"));
        Path rewritten = target.resolve("aar-res");
        deleteTree(rewritten);
        // A sorted set, so each id is declared once and ids.xml comes out in a stable order.
        Set<String> ids = new TreeSet<>();
        for (Path f : xmlFiles(base.resolve("src/main/res"))) collectIds(read(f), ids);
        int i = 0;
        for (Aar lib : libs) {
            Path res = lib.dir.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // The counter advances only for AARs that have a res directory; the first gives a name
            // like 000-name.
            Path out = rewritten.resolve(String.format("%03d-%s", i++, lib.dir.getFileName()));
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    Path to = out.resolve(res.relativize(f));
                    Files.createDirectories(to.getParent());
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, to);
                        continue;
                    }
                    String text = read(f);
                    text = MACRO.matcher(text).replaceAll("");
                    for (Map.Entry<String, String> m : macros.entrySet()) {
                        // Only references followed by < or " are replaced, so @macro/a is not
                        // substituted inside @macro/ab.
                        text = text.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                                .replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"");
                    }
                    text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    text = FRACTION_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\">$2</item>");
                    Matcher s = STYLEABLE.matcher(text);
                    StringBuilder sb = new StringBuilder();
                    // Only inside styleables are android: attributes stripped of their format;
                    // quoteReplacement stops $ or backslash in the block from being read as group
                    // references.
                    while (s.find()) {
                        s.appendReplacement(sb, Matcher.quoteReplacement(ANDROID_ATTR_FORMAT.matcher(s.group()).replaceAll("<attr $1")));
                    }
                    s.appendTail(sb);
                    text = sb.toString();
                    // Ids referenced in rewritten library files join those already collected from
                    // the app's res.
                    collectIds(text, ids);
                    Files.writeString(to, text);
                }
            }
            dirs.add(out);
        }
        Path idsDir = target.resolve("gen-ids");
        Files.createDirectories(idsDir.resolve("values"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each referenced id gets a plain declaration, whether or not any layout creates it with
        // @+id.
        for (String id : ids) xml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsDir.resolve("values/ids.xml"), xml.append("</resources>\n"));
        dirs.add(idsDir);
        return dirs;
    }

    static void collectIds(String text, Set<String> ids) {
        Matcher m = ID_REF.matcher(text);
        while (m.find()) {
            int at = m.start();
            if (at > 0 && text.charAt(at - 1) == ':') continue; // @android:id/...
            ids.add(m.group(1));
        }
    }

    /**
     * Returns .xml files under dir in sorted path order, or an empty list when dir doesn't exist.
     */
    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList());
        }
    }

    /** An apk of the framework's public attributes and colours newer than Debian's framework-res (API 29). */
    static Path frameworkExtension(Path frameworkRes, Path androidAll) throws Exception {
        // Once built, the apk is reused; it is rebuilt only after the target directory is cleared.
        Path apk = target.resolve("framework-ext/framework-ext.apk");
        if (Files.exists(apk)) return apk;
        Set<String> known = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        // Collects type/name pairs from aapt's dump lines; these are the resources framework-res
        // already defines.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+?):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        dump.waitFor();
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder defs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // With a null parent, android.R classes come only from the given jar, not from this tool's
        // classpath; they are loaded without being initialized.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "integer", "bool", "drawable", "id")) {
                Class<?> c = Class.forName("android.R$" + type, false, loader);
                // Counts how many ids use each type byte (bits 16 to 23); the most common is taken
                // as the type's public byte, e.g. id 0x01010000 has byte 0x01.
                Map<Integer, Integer> typeBytes = new HashMap<>();
                for (java.lang.reflect.Field f : c.getFields()) {
                    if (f.getType() == int.class) typeBytes.merge(f.getInt(null) >> 16 & 0xff, 1, Integer::sum);
                }
                int typeByte = Collections.max(typeBytes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (java.lang.reflect.Field f : c.getFields()) {
                    // Only names absent from framework-res are added, each at the id android.R
                    // gives it.
                    if (f.getType() != int.class || known.contains(type + "/" + f.getName())) continue;
                    int id = f.getInt(null);
                    if ((id >> 16 & 0xff) != typeByte) continue; // flagged, not yet public
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f.getName(), id));
                    // Each new name gets a placeholder value of its type beside its public
                    // declaration.
                    switch (type) {
                        case "attr" -> defs.append("  <attr name=\"").append(f.getName())
                                .append(f.getName().equals("lStar") ? "\" format=\"float\"/>\n" : "\"/>\n");
                        case "color" -> defs.append("  <color name=\"").append(f.getName()).append("\">#ff808080</color>\n");
                        case "dimen" -> defs.append("  <dimen name=\"").append(f.getName()).append("\">0dp</dimen>\n");
                        case "string" -> defs.append("  <string name=\"").append(f.getName()).append("\">").append(f.getName()).append("</string>\n");
                        case "integer" -> defs.append("  <integer name=\"").append(f.getName()).append("\">0</integer>\n");
                        case "bool" -> defs.append("  <bool name=\"").append(f.getName()).append("\">false</bool>\n");
                        case "drawable" -> defs.append("  <drawable name=\"").append(f.getName()).append("\">#00000000</drawable>\n");
                        default -> defs.append("  <item type=\"id\" name=\"").append(f.getName()).append("\"/>\n");
                    }
                }
            }
        }
        Path dir = apk.getParent();
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(dir.resolve("res/values/values.xml"), defs.append("</resources>\n"));
        // Declared as package android, so the published ids sit in the framework's package, where
        // android: references are looked up.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        aapt(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * Links the app's manifest against framework-res and the extension apk, writing R sources to
     * generated-sources/r, R.txt to r-symbols and target/resources.ap_.
     */
    static void runAapt(Path frameworkRes, Path ext, List<Path> resDirs) throws Exception {
        Path rDir = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-I", ext.toString()));
        // aapt gives the leftmost -S directory precedence, so the app's res overrides libraries;
        // --auto-add-overlay lets later directories add resources the earlier ones lack.
        for (Path d : resDirs) {
            if (Files.isDirectory(d)) { cmd.add("-S"); cmd.add(d.toString()); }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        aapt(cmd);
    }

    /**
     * Reads merged output until end of stream before waitFor, so a full pipe can't stall the
     * process; filtered lines print afterwards, and a nonzero exit throws and fails the build.
     */
    static void aapt(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> shown = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                // && binds tighter than ||, so the third test drops only lines holding both
                // ResourceType and " W ".
                if (l.contains("beyond type entryCount") || l.contains("Package not found for resource") || l.contains("ResourceType") && l.contains(" W ")) continue;
                shown.add(l);
            }
        }
        int rc = p.waitFor();
        shown.forEach(System.out::println);
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    /** One R per library package: the names its R.txt lists, with the values the app's R gives them. */
    static void writeLibraryRs(List<Aar> libs) throws IOException {
        // R.txt lines have four space-separated fields, e.g. "int id foo 0x7f080001"; the limit of
        // 4 keeps an int[] initializer whole in the last field.
        Map<String, String> app = new HashMap<>(); // "type name" -> R.txt line
        for (String l : Files.readAllLines(target.resolve("r-symbols/R.txt"))) {
            String[] p = l.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], l);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar lib : libs) {
            Path rtxt = lib.dir.resolve("R.txt");
            // Libraries with no manifest package or no R.txt are skipped, as is the one package
            // named here.
            if (lib.pkg == null || lib.pkg.equals("com.belvitia.prontipagos") || !Files.exists(rtxt)) continue;
            // Libraries sharing a package merge into one set, so one R is written per package.
            Set<String> names = byPackage.computeIfAbsent(lib.pkg, k -> new TreeSet<>());
            for (String l : Files.readAllLines(rtxt)) {
                String[] p = l.split(" ", 4);
                // Only names the app's R.txt also lists are kept, so each library R is a subset of
                // the app's and takes its values.
                if (p.length == 4 && app.containsKey(p[1] + " " + p[2])) names.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String[] p = app.get(key).split(" ", 4);
                // "int id foo 0x7f080001" becomes public static final int foo = 0x7f080001; inside
                // class id; int[] entries keep their brace initializer.
                String decl = p[0].equals("int[]")
                        ? "public static final int[] " + p[2] + " = " + p[3] + ";"
                        : "public static final int " + p[2] + " = " + p[3] + ";";
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    ").append(decl).append('\n');
            }
            // Nested classes come out in type-name order and fields in name order, from the
            // TreeMap and TreeSet.
            StringBuilder java = new StringBuilder("/* Generated by tools/AndroidBuild.java. */\npackage " + e.getKey()
                    + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            java.append("}\n");
            Path out = target.resolve("generated-sources/r").resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java);
        }
    }

    // ---- helpers ----------------------------------------------------------------------------------------------
    static String read(Path p) throws IOException {
        // A missing file reads as empty rather than throwing; the AAR list and manifest reads rely
        // on this.
        return Files.exists(p) ? new String(Files.readAllBytes(p), StandardCharsets.UTF_8) : "";
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their directory, which must be empty before it
            // can be deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
