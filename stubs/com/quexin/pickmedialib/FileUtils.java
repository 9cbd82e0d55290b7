// Stand-in for the media picker's file helper, which is not served here.
package com.quexin.pickmedialib;

import java.io.File;

public class FileUtils {
    /** Deletes the file, or the folder with everything in it. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
