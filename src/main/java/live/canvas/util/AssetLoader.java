package live.canvas.util;

import android.content.Context;

import java.util.List;

import live.gzk.ffkh.entity.VideoModel;

/**
 * Parsing is left to VideoModel.arrayJson; this only picks the asset by its name.
 */
public class AssetLoader {
    // Reads a JSON array of videos from the app's assets; an unreadable file gives null.
    public static List<VideoModel> readVideoList(Context context, String name) {
        return VideoModel.arrayJson(AssetReader.readAssetText(name));
    }
}
