/*
 * Binds each VideoModel to an item_work row, loading its img field into the image view and putting
 * its title field in the title text.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.VideoModel;

public class TypeChildAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public TypeChildAdapter() {
        super(R.layout.item_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        // The title is set on every bind, so a recycled row never keeps another item's text.
        helper.setText(R.id.title, item.title);
    }
}
