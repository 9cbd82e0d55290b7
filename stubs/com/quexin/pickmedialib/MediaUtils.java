// Stand-in for the media picker's media helper, which is not served here.
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {
    /** Tells the media scanner about a new file, so that galleries (and the picker) list it. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
