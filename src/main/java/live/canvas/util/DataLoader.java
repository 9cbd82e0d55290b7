package live.canvas.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.gzk.ffkh.entity.DataModel;

/**
 * The bundled wallpapers and memes: assets/wallpapers.json and assets/memes.json, each an object
 * of category name to its list of items. load() reads them once at start; the getters hand out
 * copies, so callers may change their lists.
 */
public class DataLoader {
    /**
     * Empty until load runs, so getters called earlier give empty lists rather than failing.
     */
    private static Map<String, List<DataModel>> wallpapers = new HashMap<>();
    private static Map<String, List<DataModel>> memes = new HashMap<>();

    /**
     * Each call replaces both maps with what is read from the assets.
     */
    public void load(Context context) {
        wallpapers = read("wallpapers.json");
        memes = read("memes.json");
    }

    private static Map<String, List<DataModel>> read(String name) {
        return new Gson().fromJson(AssetReader.readAssetText(name), new TypeToken<Map<String, List<DataModel>>>() {
        }.getType());
    }

    // The wallpapers of a category; an unknown category gives an empty list.
    public static List<DataModel> getByCategory(String category) {
        return new ArrayList<>(wallpapers.getOrDefault(category, new ArrayList<>()));
    }

    // The memes of a set, such as 沙雕 or 恶搞.
    public static List<DataModel> getMemes(String name) {
        return new ArrayList<>(memes.getOrDefault(name, new ArrayList<>()));
    }

    // The memes of every set whose title contains the keyword.
    public static List<DataModel> search(String keyword) {
        List<DataModel> list = new ArrayList<>();
        for (List<DataModel> set : memes.values()) {
            for (DataModel model : set) {
                // The match is a case-sensitive substring test, so an empty keyword matches every
                // meme. A meme listed in two sets is added once per set.
                if (model.getTitle().contains(keyword)) {
                    list.add(model);
                }
            }
        }
        return list;
    }
}
