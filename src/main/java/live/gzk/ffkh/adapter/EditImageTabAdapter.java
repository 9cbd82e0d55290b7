/*
 * Shows a list of icon resource ids as tabs, one image per row, with no selection state of its
 * own.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import java.util.List;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EditImageTabAdapter(List<Integer> icons) {
        super(R.layout.item_edit_image_tab, icons);
    }
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
