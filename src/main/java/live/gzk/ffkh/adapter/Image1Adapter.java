/*
 * Binds each WorkModel to an item_image1 row by loading its path into the row's img view with
 * Glide.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.WorkModel;

public class Image1Adapter extends BaseQuickAdapter<WorkModel, BaseViewHolder> {
    public Image1Adapter() {
        super(R.layout.item_image1);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkModel item) {
        // While the image at getPath() loads, ic_empty is shown, so a recycled row does not keep
        // its old picture.
        Glide.with(getContext())
                .load(item.getPath())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
