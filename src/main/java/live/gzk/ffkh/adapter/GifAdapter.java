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

    /**
     * Every state is set in both branches because rows are reused; otherwise a recycled row would
     * keep an old border or tint.
     */
    @Override
    protected void convert(BaseViewHolder helper, GifPicModel item) {
        QMUIRadiusImageView2 qiv2Item = helper.getView(R.id.qiv2_item);
        Glide.with(getContext())
                .load(item.getPath())
                .into(qiv2Item);
        if (checkedPosition == getItemPosition(item)) {
            qiv2Item.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 1));
            qiv2Item.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // Half-transparent black darkens the checked thumbnail.
            qiv2Item.setColorFilter(Color.parseColor("#80000000"));
            helper.setVisible(R.id.iv_item, true);
        } else {
            qiv2Item.setBorderWidth(0);
            // A filter of 0 is fully transparent, so it clears the tint.
            qiv2Item.setColorFilter(0);
            helper.setVisible(R.id.iv_item, false);
        }
    }
}
