/*
 * Shows each `DataModel`'s image in a grid or list cell, loaded through Glide with an empty-state
 * placeholder.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.DataModel;

public class DrawChildAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DrawChildAdapter() {
        super(R.layout.item_draw_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        // `getImg()` is passed straight to Glide, which resolves it as whatever source type it
        // holds.
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
