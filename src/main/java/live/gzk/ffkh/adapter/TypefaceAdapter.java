package live.gzk.ffkh.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lists font asset paths, showing each name in its own typeface; typefaces are cached by path so a
 * rebind reuses the loaded font.
 */
public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    private final Map<String, Typeface> typefaceCache = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> objects) {
        super(R.layout.item_typeface, objects);
        // Starts with the first entry selected.
        checkedPosition = 0;
    }

    /**
     * Runs on a worker thread; the result is posted to the main looper because the TextView may
     * only be changed there, and only while the row still shows this path.
     */
    private void loadTypeface(String path, TextView tvItem) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path);
        typefaceCache.put(path, typeface);
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (path.equals(tvItem.getTag())) tvItem.setTypeface(typefaceCache.get(path));
            }
        }.sendEmptyMessage(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView titleTv = helper.getView(R.id.tv_item);
        titleTv.setTag(item);
        // The label drops the extension and the "typeface/" prefix, e.g. "typeface/Song.ttf"
        // becomes "Song"; index > 0 keeps a leading-dot name whole.
        int index = item.lastIndexOf(".");
        titleTv.setText(index > 0 ? item.substring(0, index).replace("typeface/", "") : item.replace("typeface/", ""));
        if (!typefaceCache.containsKey(item)) {
            // The default entry is not an asset; it maps to Typeface.DEFAULT and is applied at
            // once.
            if (!item.equals("默认字体")) {
                new Thread(() -> loadTypeface(item, titleTv)).start();
            } else {
                typefaceCache.put(item, Typeface.DEFAULT);
                titleTv.setTypeface(typefaceCache.get(item));
            }
        } else {
            titleTv.setTypeface(typefaceCache.get(item));
        }
        // The selected row is highlighted with colorPrimary; every other row gets a transparent
        // background so that a recycled view drops the highlight.
        if (checkedPosition == getItemPosition(item)) {
            titleTv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else titleTv.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Returns null until the typeface at pos has been loaded into the cache.
     */
    public Typeface getTypeface(int pos) {
        return typefaceCache.get(getItem(pos));
    }
}
