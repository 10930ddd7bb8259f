/*
 * Prepares an Android app's Maven build in one of two modes, chosen by the first argument. The
 * classes mode unpacks the compiled code of every AAR into one output directory. The resources
 * mode extracts each AAR's res/ and manifest, merges the manifests, links everything with aapt v1
 * into target/resources.ap_, then generates and compiles the R classes and writes the test config.
 * Both modes compare a stamp file, holding the sorted AAR list from aars(), with the current list
 * and return early when nothing changed.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Does the Android build steps that Maven has no plugin for, run by the pom through Java's
 * single-file launcher:
 *   classes <aarDir> <outDir>   copies each AAR's classes.jar and libs/*.jar into outDir
 *   resources <basedir>         merges the manifests, links the app's and the AARs' res/ with aapt,
 *                               writes R.java for every package and Robolectric's test config
 */
public class AndroidPrep {
    static final String NS = "http://schemas.android.com/apk/res/android";

    /**
     * Any first argument other than "classes" selects resources, which reads three more arguments:
     * the base directory, the app package and the framework resources path that aapt gets with -I.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("classes")) classes(Paths.get(args[1]), Paths.get(args[2]));
        else resources(Paths.get(args[1]), args[2], args[3]);
    }

    /**
     * A missing directory gives an empty list rather than an error. Sorting makes the list, and so
     * its toString used as a stamp, identical on every run over the same files.
     */
    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Returns at once when the stamp holds the same list string. Adding, removing or renaming an
     * AAR changes the string, and every AAR is unpacked again; same-named entries of later jars
     * overwrite earlier ones.
     */
    static void classes(Path aarDir, Path out) throws IOException {
        Path stamp = out.resolve(".aar-classes");
        String list = aars(aarDir).toString();
        if (Files.exists(stamp) && Files.readString(stamp).equals(list)) return;
        for (Path aar : aars(aarDir)) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only the main classes.jar and jars anywhere under libs/ are unpacked; res/
                    // and the manifest are left to resources().
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), out);
                    }
                }
            }
        }
        // With no AARs nothing has created out yet, and the stamp write below needs the directory.
        Files.createDirectories(out);
        Files.writeString(stamp, list);
    }

    static void unjar(InputStream in, Path out) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                // Every jar has its own META-INF/MANIFEST.MF, and skipping it keeps them out of
                // the output.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path target = out.resolve(e.getName());
                Files.createDirectories(target.getParent());
                // Copying from the ZipInputStream reads only to the end of the current entry, so
                // each entry's bytes go to their own file.
                Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The order of steps matters. The manifests are merged before aapt reads them,
     * framework-extra.apk is built before the main link names it with -I, and R.java is patched
     * before javac compiles it.
     */
    static void resources(Path base, String appPackage, String frameworkRes) throws Exception {
        Path target = base.resolve("target");
        Path apk = target.resolve("resources.ap_");
        Path stamp = target.resolve(".aar-resources");
        String list = aars(target.resolve("aar/main")).toString();
        // newest() is the latest modification time under those paths, or 0 when none exists. For
        // example, a layout saved after resources.ap_ was written is newer than the apk, so the
        // link runs again.
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(list)
                && newest(base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"), base.resolve("build"))
                < Files.getLastModifiedTime(apk).toMillis()) return;
        Path libRoot = target.resolve("libres");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        List<Document> libManifests = new ArrayList<>();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        for (Path aar : aars(target.resolve("aar/main"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = libRoot.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry m = zip.getEntry("AndroidManifest.xml");
                Document doc = dbf.newDocumentBuilder().parse(zip.getInputStream(m));
                String pkg = doc.getDocumentElement().getAttribute("package");
                // The manifest is kept for merging even when the AAR turns out to have no
                // resources.
                libManifests.add(doc);
                // Every entry is read in this first pass, so macros holds all definitions before
                // any file is rewritten. A use of @macro therefore resolves even when its
                // definition comes later in path order.
                Map<String, byte[]> files = new TreeMap<>();
                Map<String, String> macros = new HashMap<>();
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (!n.startsWith("res/") || e.isDirectory()) continue;
                    Matcher v = Pattern.compile("-v(\\d+)").matcher(n.split("/")[1]);
                    // Folders qualified above API 29 are dropped: values-v31 gives 31 and is
                    // skipped, drawable-v21 is kept, and a folder with no -vNN part always passes.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    files.put(n, data);
                    if (n.endsWith(".xml")) {
                        Matcher mm = MACRO.matcher(new String(data, StandardCharsets.UTF_8));
                        while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
                    }
                }
                // An AAR whose resources were all filtered out adds no -S directory.
                boolean hasRes = !files.isEmpty();
                for (Map.Entry<String, byte[]> f : files.entrySet()) {
                    String n = f.getKey();
                    byte[] data = f.getValue();
                    // Only XML is rewritten, and its folder name, such as values-night, selects
                    // the rules; other files are copied byte for byte.
                    if (n.endsWith(".xml")) data = rewrite(n.split("/")[1], new String(data, StandardCharsets.UTF_8), macros).getBytes(StandardCharsets.UTF_8);
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.write(out, data);
                }
                if (hasRes) resDirs.add(dir.resolve("res"));
                // Library packages are kept unique and non-empty; they become the --extra-packages
                // list.
                if (!pkg.isEmpty() && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        Path manifest = target.resolve("AndroidManifest.xml");
        mergeManifests(dbf, base.resolve("src/main/AndroidManifest.xml"), libManifests, appPackage, manifest);

        // A tiny framework package that declares the API 31 attribute the libraries use, since
        // Debian's framework resources stop at API 29.
        Path extra = target.resolve("framework-extra");
        Files.createDirectories(extra.resolve("res/values"));
        Files.writeString(extra.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"" + NS + "\" package=\"android\"/>\n");
        Files.writeString(extra.resolve("res/values/values.xml"),
                "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        Path extraApk = target.resolve("framework-extra.apk");
        // framework-extra is linked on its own against the framework resources. The main link then
        // includes the result as a second -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", extra.resolve("AndroidManifest.xml").toString(),
                "-S", extra.resolve("res").toString(), "-I", frameworkRes, "-F", extraApk.toString()));

        Path rDir = target.resolve("generated-sources/r");
        // The app's res is the first -S, and aapt v1 gives earlier -S directories precedence. So
        // app resources override library ones, and among libraries the AAR that sorts first wins.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes, "-I", extraApk.toString(),
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Set<String> extras = new LinkedHashSet<>(packages);
        // extraPackages is comma-separated. When it is unset, splitting "" yields one empty
        // string, which the next line removes together with the app's own package.
        extras.addAll(Arrays.asList(System.getProperty("extraPackages", "").split(",")));
        extras.remove(""); extras.remove(appPackage);
        // aapt writes an R.java with the same ids into each colon-separated package, for example
        // "a.b:c.d".
        cmd.add("--extra-packages"); cmd.add(String.join(":", extras));
        Files.createDirectories(rDir);
        run(cmd);

        // aapt v1 has no navigation type: the graphs live in res/xml and are named R.navigation too.
        Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        // (?s) lets .*? span lines, so the match stops at the first line holding only four spaces
        // and "}", which closes the nested xml class.
        Matcher xml = Pattern.compile("(?s)    public static final class xml \\{.*?\\n    \\}\\n").matcher(r);
        if (xml.find() && !r.contains("class navigation {")) {
            // A renamed copy is inserted right after the xml block, so R.navigation.x and R.xml.x
            // share one id. The contains check stops a second run from adding the class twice.
            r = r.substring(0, xml.end()) + xml.group().replace("class xml", "class navigation") + r.substring(xml.end());
            Files.writeString(appR, r);
        }

        // Classes compiled against the previous R hold its inlined ids: javac recompiles them all.
        deleteTree(target.resolve("maven-status"));

        // R classes are compiled here, once per link, rather than with the sources on every build.
        List<String> rFiles;
        try (Stream<Path> st = Files.walk(rDir)) {
            rFiles = st.filter(f -> f.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        }
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", target.resolve("classes").toString()));
        javac.addAll(rFiles);
        // The in-process system compiler writes into target/classes. A nonzero result stops the
        // build before the stamp is written.
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("failed: javac R");
        }

        // The stamp is written only after both the link and the R compile succeeded.
        Files.writeString(stamp, list);

        // Robolectric reads this file from the test classpath to find the linked resources, the
        // merged manifest and the R class package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** Rewrites what aapt2 accepts in library resources and aapt v1 does not. */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static String rewrite(String folder, String xml, Map<String, String> macros) {
        if (folder.startsWith("values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage dimension becomes 0dp, so <dimen name="w">50%</dimen> turns into <dimen
            // name="w">0dp</dimen>. In "$10dp$2" Java reads $1 followed by a literal 0, since
            // there is no group 10.
            xml = xml.replaceAll("(<dimen name=\"[^\"]+\">)\\s*[-0-9.]+%\\s*(</dimen>)", "$10dp$2");
            // This line and the next drop format= from redeclared android: attributes, whether it
            // comes before or after the name.
            xml = xml.replaceAll("(<attr )format=\"[^\"]*\" (name=\"android:[^\"]+\")", "$1$2");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        } else {
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        // An unknown macro name is left as written. quoteReplacement keeps any $ or \ in a macro
        // value literal.
        xml = Pattern.compile("@macro/(\\w+)").matcher(xml).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        // Only attributes written as android:lStar="..." are removed; a style item named
        // android:lStar stays and resolves through framework-extra.apk.
        return xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    }

    /** The app's manifest with the libraries' components, permissions and queries added. */
    static void mergeManifests(DocumentBuilderFactory dbf, Path appManifest, List<Document> libs, String pkg, Path out) throws Exception {
        Document app = dbf.newDocumentBuilder().parse(appManifest.toFile());
        Element root = app.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        // Components are keyed by tag and android:name, for example "activity|x.y.Main".
        for (Element e : children(application)) byName.put(e.getTagName() + "|" + e.getAttributeNS(NS, "name"), e);
        Set<String> permissions = new HashSet<>();
        for (Element e : children(root)) if (e.getTagName().equals("uses-permission")) permissions.add(e.getAttributeNS(NS, "name"));
        for (Document lib : libs) {
            String libPkg = lib.getDocumentElement().getAttribute("package");
            for (Element e : children(lib.getDocumentElement())) {
                // Set.add returns false for a permission already present, so each permission is
                // inserted once, ahead of <application>.
                if (e.getTagName().equals("uses-permission") && permissions.add(e.getAttributeNS(NS, "name"))) {
                    root.insertBefore(app.importNode(e, true), application);
                }
            }
            NodeList apps = lib.getElementsByTagName("application");
            // A library manifest without <application> contributes only permissions.
            if (apps.getLength() == 0) continue;
            for (Element e : children((Element) apps.item(0))) {
                String name = e.getAttributeNS(NS, "name");
                // A relative name such as ".Foo" in library package "x.y" becomes "x.y.Foo". The
                // library element is edited before its key is built and before it is imported.
                if (name.startsWith(".")) e.setAttributeNS(NS, "android:name", libPkg + name);
                String key = e.getTagName() + "|" + e.getAttributeNS(NS, "name");
                Element existing = byName.get(key);
                if (existing == null) {
                    Element copy = (Element) app.importNode(e, true);
                    application.appendChild(copy);
                    byName.put(key, copy);
                } else {
                    // An existing component keeps its own attributes and only gains the library
                    // element's children, such as intent filters or meta-data.
                    for (Element child : children(e)) existing.appendChild(app.importNode(child, true));
                }
            }
        }
        Transformer t = TransformerFactory.newInstance().newTransformer();
        StringWriter sw = new StringWriter();
        t.transform(new DOMSource(app), new StreamResult(sw));
        // ${applicationId} and the tools: attributes are handled as plain text after serialising.
        // Every tools:xxx="..." attribute is deleted.
        String text = sw.toString().replace("${applicationId}", pkg);
        text = text.replaceAll("\\s+tools:[a-zA-Z]+=\"[^\"]*\"", "");
        Files.writeString(out, text);
    }

    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        // Only direct child elements are returned, without text or comment nodes, in a list built
        // before any caller appends nodes.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> st = Files.walk(root)) {
            // Reverse path order puts every entry before its parent directory, so each directory
            // is already empty when it is deleted.
            for (Path p : st.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static long newest(Path... roots) throws IOException {
        long newest = 0;
        for (Path root : roots) {
            if (!Files.exists(root)) continue;
            try (Stream<Path> st = Files.walk(root)) {
                // Files.walk yields each root and its directories as well as its files, so their
                // times count too.
                for (Path f : (Iterable<Path>) st::iterator) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return newest;
    }

    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read fully before waitFor, so the child cannot stall on
        // a full pipe. The output is printed only on failure, and the exception names the first
        // two words, for example "failed: aapt package".
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }
}
