/*
 * Loads each string, used directly as an image source, into the img view of a row with Glide.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

public class TypeHorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
    }

    /**
     * Passes 0 as the layout id. Since the constructor is protected, only subclasses or classes in
     * this package can create one.
     */
    protected TypeHorAdapter() {
        super(0);
    }
}
