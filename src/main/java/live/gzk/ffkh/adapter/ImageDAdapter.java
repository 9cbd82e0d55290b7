/*
 * Shows DataModel images in item_image_d rows, loading each item's img value through Glide into
 * the img view.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.DataModel;

public class ImageDAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ImageDAdapter() {
        super(R.layout.item_image_d);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The placeholder replaces whatever a recycled row showed before, until this item's image
        // is ready.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
