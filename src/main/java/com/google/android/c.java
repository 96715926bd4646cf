package com.google.android;

import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.List;

/**
 * Downloads house ad images into the cache folder.
 */
public class c {
    public void a(String dir, List<String> urls) {
        for (String url : urls) {
            // The file is named by j.name(url), the name j.a(url) looks up. Downloads start
            // without waiting for each other.
            FileDownloader.getImpl().create(url).setPath(new File(dir, j.name(url)).getPath()).start();
        }
    }
}
