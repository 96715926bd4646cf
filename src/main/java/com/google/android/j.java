/*
 * Static holder for the house ad image cache folder. a_3 must be called first to set and create
 * the folder. Each image URL then maps to a file named by the hex form of its hashCode.
 */
package com.google.android;

import java.io.File;

/**
 * Paths of the house ad image cache.
 */
public class j {
    private static String dir;

    public static void a_3(String path) {
        dir = path;
        new File(path).mkdirs();
    }

    public static String a() {
        return dir;
    }

    public static String a(String url) {
        return new File(dir, name(url)).getPath();
    }

    static String name(String url) {
        return Integer.toHexString(url.hashCode());
    }
}
