/*
 * Holds one video entry as four public string fields and builds lists of them, either by parsing a
 * JSON array with Gson or as a fixed two-item list.
 */
package live.gzk.ffkh.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    public String title;
    public String img;
    public String duration;
    public String url;

    public VideoModel(String title, String img, String duration, String url) {
        this.title = title;
        this.img = img;
        this.duration = duration;
        this.url = url;
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<VideoModel> element type that erasure
     * would drop, so Gson builds VideoModel objects rather than maps.
     */
    public static List<VideoModel> arrayJson(String json) {
        Type type = new TypeToken<ArrayList<VideoModel>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static List<VideoModel> getVideos() {
        List<VideoModel> list = new ArrayList<>();
        list.add(new VideoModel("","","",""));
        list.add(new VideoModel("","","",""));
        return list;
    }
}
