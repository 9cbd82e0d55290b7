/*
 * Binds each MyModel to an item_work row by loading its img value into the row's img view with
 * Glide.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.MyModel;

public class WorkAdapter extends BaseQuickAdapter<MyModel, BaseViewHolder> {
    public WorkAdapter() {
        super(R.layout.item_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyModel item) {
        // Only the image is bound here, and ic_empty shows until Glide loads getImg() into the
        // view.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }
}
