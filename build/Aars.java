// Build step (run by exec-maven-plugin in generate-sources): unpacks the AAR libraries that Maven
// resolved, puts their classes on the class path (test-only ones in test-classes) and runs Debian's
// aapt once to make R (final ids) and the resource apk that Robolectric loads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Aars {
    public static void main(String[] args) throws Exception {
        // Both arguments name files that hold a path-separator-joined list of AAR paths; an AAR
        // found only in the second list counts as test-only, so its classes go to test-classes and
        // its resources are skipped.
        List<String> main = classpath(args[0]), all = classpath(args[1]);
        Path target = Paths.get(args[2]), base = Paths.get(args[3]);
        // The project's own manifest and res directory come first, and each main AAR's res
        // directory is appended as a further -S; --auto-add-overlay lets those later directories
        // bring in resources the earlier ones lack.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", base.resolve("src/main/res").toString()));
        // A TreeSet removes duplicate packages and keeps them sorted, so the --extra-packages
        // value is the same on every run.
        Set<String> packages = new TreeSet<>();
        for (String aar : all) {
            boolean isMain = main.contains(aar);
            // Each AAR gets its own directory named after its file, e.g. lib.aar unpacks under
            // target/aars/lib.
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (e.getName().endsWith(".jar")) {
                        // A package is added only when jar() finds a class that refers to that
                        // library's R; aapt then also writes an R for that package, with the same
                        // final ids as the app's R. jar() returns false when pkg(zip) is null, so
                        // null never reaches the set.
                        if (jar(data, target.resolve(isMain ? "classes" : "test-classes"), pkg(zip))) packages.add(pkg(zip));
                    } else if (isMain && e.getName().startsWith("res/")) {
                        // Entry paths are kept, so the AAR's res/ entries land in dir/res, which
                        // the check below turns into an extra -S.
                        write(dir.resolve(e.getName()), data);
                    }
                }
            }
            if (isMain && Files.isDirectory(dir.resolve("res"))) aapt.addAll(List.of("-S", dir.resolve("res").toString()));
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // -I supplies the framework resources for android: references, -J writes the R sources
        // into generated-sources/r, and -F writes the packaged resources to resources.ap_.
        aapt.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", r.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        if (!packages.isEmpty()) aapt.addAll(List.of("--extra-packages", String.join(":", packages)));
        // inheritIO puts aapt's output in the build log; a nonzero exit stops the build with that
        // code.
        int code = new ProcessBuilder(aapt).inheritIO().start().waitFor();
        if (code != 0) throw new IllegalStateException("aapt failed: " + code);
    }

    static List<String> classpath(String file) throws IOException {
        String text = Files.readString(Paths.get(file)).trim();
        // A blank file means an empty list; otherwise the text is split on the platform path
        // separator (':' on Unix).
        return text.isEmpty() ? List.of() : Arrays.asList(text.split(File.pathSeparator));
    }

    static String pkg(ZipFile aar) throws IOException {
        // The manifest is read as text and the first package="..." attribute is taken; with no
        // match the result is null.
        String manifest = new String(aar.getInputStream(aar.getEntry("AndroidManifest.xml")).readAllBytes(), "UTF-8");
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    /** Extracts a jar's classes without the library's own R classes; tells whether its code reads that R. */
    static boolean jar(byte[] jar, Path into, String pkg) throws IOException {
        // E.g. package com.example.lib gives com/example/lib/R.
        String r = pkg == null ? null : pkg.replace('.', '/') + "/R";
        boolean usesR = false;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.endsWith("module-info.class")) continue;
                // The library's R class and its inner classes (R$id, R$string and so on) are
                // dropped, because the R that aapt generates replaces them.
                if (r != null && (name.equals(r + ".class") || name.startsWith(r + "$"))) continue;
                byte[] data = in.readAllBytes();
                // ISO-8859-1 maps each byte to one char, so the class bytes can be searched as
                // text; a name like com/example/lib/R$ in them means the code refers to an inner
                // class of that R.
                if (r != null && name.endsWith(".class") && new String(data, "ISO-8859-1").contains(r + "$")) usesR = true;
                write(into.resolve(name), data);
            }
        }
        return usesR;
    }

    static void write(Path file, byte[] data) throws IOException {
        // Parent directories are created first, so nested entry paths can be written.
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }
}
