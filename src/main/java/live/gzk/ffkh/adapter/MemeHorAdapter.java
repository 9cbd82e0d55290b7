/*
 * Fills item_meme_hor rows with DataModel images, with Glide loading each item's img value into
 * the img view.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.DataModel;

public class MemeHorAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public MemeHorAdapter() {
        super(R.layout.item_meme_hor);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // ic_empty is shown from the start of each bind until this item's image is loaded.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
