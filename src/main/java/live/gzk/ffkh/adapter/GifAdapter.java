/*
 * Shows GIF frame thumbnails with the first one checked. The checked thumbnail gets a 1dp border
 * in the primary colour, a dark translucent tint and a visible overlay icon, and every other
 * thumbnail has these cleared.
 */
package live.gzk.ffkh.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import live.gzk.ffkh.entity.GifPicModel;

public class GifAdapter extends BaseCheckPositionAdapter<GifPicModel, BaseViewHolder> {

    public GifAdapter(List<GifPicModel> list) {
        super(R.layout.item_gif, list);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, GifPicModel item) {
        // The thumbnail is loaded through Glide before the checked styling is applied, and the
        // styling does not depend on when the load finishes.
        QMUIRadiusImageView2 thumbnail = helper.getView(R.id.qiv2_item);
        Glide.with(getContext())
                .load(item.getPath())
                .into(thumbnail);
        if (checkedPosition == getItemPosition(item)) {
            thumbnail.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 1));
            thumbnail.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            thumbnail.setColorFilter(Color.parseColor("#80000000"));
            helper.setVisible(R.id.iv_item, true);
        } else {
            thumbnail.setBorderWidth(0);
            // A fully transparent filter clears the tint.
            thumbnail.setColorFilter(Color.TRANSPARENT);
            helper.setVisible(R.id.iv_item, false);
        }
    }
}
