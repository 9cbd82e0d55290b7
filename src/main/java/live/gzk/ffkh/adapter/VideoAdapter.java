/*
 * Binds each VideoModel by loading its img field into the row's image view and setting its title
 * field as the row text.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        Glide.with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        // The title is written on every bind, so rows reused by the list show the current item's
        // text.
        helper.setText(R.id.title,item.title);

    }

    /**
     * The layout id given to the base class is 0, and the constructor is reachable only from
     * subclasses or this package.
     */
    protected VideoAdapter() {
        super(0);
    }
}
