// Stand-in for the media picker's folder helper, which is not served here (its short name is
// the one App calls).
package com.quexin.pickmedialib;

import java.io.File;

public class i {
    /** Makes the folder and its parents; true when the folder exists afterwards. */
    public static boolean b(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
