package live.gzk.ffkh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One frame of a GIF: the picture's path and the time it was added. Parcelable, since frame lists
 * travel between the editors in intents.
 */
public class GifPicModel implements Parcelable {
    private final String path;
    private final long time;

    public GifPicModel(String path, long time) {
        this.path = path;
        this.time = time;
    }

    /**
     * Reads in the order writeToParcel writes, path then time; change both together.
     */
    protected GifPicModel(Parcel in) {
        path = in.readString();
        time = in.readLong();
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR; unparcelling fails without it.
     */
    public static final Creator<GifPicModel> CREATOR = new Creator<GifPicModel>() {
        @Override
        public GifPicModel createFromParcel(Parcel in) {
            return new GifPicModel(in);
        }

        @Override
        public GifPicModel[] newArray(int size) {
            return new GifPicModel[size];
        }
    };
}
