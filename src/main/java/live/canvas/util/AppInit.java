package live.canvas.util;

import com.quexin.pickmedialib.FileUtils;

import live.gzk.ffkh.App;

/**
 * Takes the App itself and keeps no state of its own.
 */
public class AppInit {
    // Clears the edited frames that a GIF editor killed before its onDestroy left in the temp
    // folder; the folder is made again when the editor next asks for it.
    public static void init(App app) {
        FileUtils.delete(app.getTempPath());
    }
}
