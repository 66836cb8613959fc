// Host-side stand-in (Robolectric is the host): on a device ARouter lists the app's classes from its dex files;
// here DexFile lists the generated route classes from the class path instead.
package com.cylatix.wuyiti.host;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarFile;

@Implements(DexFile.class)
public class ShadowDexFile {

    /** The package of the tables that arouter-compiler generates. */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    /**
     * fileName is ignored here, whereas the real DexFile opens that dex file.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * The real DexFile lists the classes in its own file. This lists only route-package classes
     * found on the class path, sorted.
     */
    @Implementation
    protected Enumeration<String> entries() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                File[] files = new File(root.getPath()).listFiles();
                if (files == null) continue;
                for (File file : files) add(names, ROUTES + "/" + file.getName());
            } else if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                jar.stream().forEach(e -> add(names, e.getName()));
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(TreeSet<String> names, String path) {
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
