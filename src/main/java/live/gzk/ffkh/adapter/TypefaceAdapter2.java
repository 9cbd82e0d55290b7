package live.gzk.ffkh.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import java.util.List;

/**
 * Font picker whose row 0 is the system font; every other row shows sample text in its asset
 * typeface.
 */
public class TypefaceAdapter2 extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public TypefaceAdapter2(List<String> objects) {
        super(R.layout.item_typeface2, objects);
    }

    /**
     * Runs on a worker thread and posts to the main looper, since the view must be updated on the
     * UI thread; a row rebound to another item meanwhile keeps its own font.
     */
    private void loadTypeface(String path, TextView tvItem) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path);
        new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (path.equals(tvItem.getTag())) tvItem.setTypeface(typeface);
            }
        }.sendEmptyMessage(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView titleTv = helper.getView(R.id.tv_item);
        titleTv.setTag(item);
        // Position is looked up from the item itself, so duplicate strings resolve to the first
        // match.
        int index = getItemPosition(item);
        if (index == 0) {
            titleTv.setText("系统字体");
            titleTv.setTypeface(Typeface.DEFAULT);
        } else {
            titleTv.setText("示例文字");
            // No cache is kept: each bind reloads the font from assets.
            new Thread(() -> loadTypeface(item, titleTv)).start();
        }
        // Selection is shown through the view's selected state, not a background colour.
        titleTv.setSelected(index == checkedPosition);
    }
}
