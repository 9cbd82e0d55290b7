/*
 * Binds each DataModel to an item_meme row by loading its img value into the row's img view with
 * Glide.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.DataModel;

public class MemeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public MemeAdapter() {
        super(R.layout.item_meme);
    }
    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // The ic_empty placeholder covers the view while the load runs and replaces any image left
        // from recycling.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
