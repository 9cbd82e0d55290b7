/*
 * Binds each PictureModel to an item_picture row. Glide loads the model's picture path into the
 * row's img view.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.PictureModel;

public class PictureAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {
    public PictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PictureModel item) {
        // The value from getPicPath() is passed straight to Glide, and ic_empty fills the view
        // until loading finishes.
        Glide.with(getContext())
                .load(item.getPicPath())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
