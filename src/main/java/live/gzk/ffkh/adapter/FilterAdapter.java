/*
 * Lists image filters with a preview image and a label, marking the checked filter. The first
 * filter starts checked.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;
import com.zero.magicshow.core.filter.type.FilterType;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterType, BaseViewHolder> {
    public FilterAdapter(List<FilterType> filters) {
        super(R.layout.item_filter, filters);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterType item) {
        // The position is looked up from the item, so the marker appears on the row whose position
        // matches `checkedPosition`.
        int pos = getItemPosition(item);
        helper.setVisible(R.id.iv_item, pos == checkedPosition);
        helper.setImageResource(R.id.qiv2_item, com.zero.magicshow.a.b.b.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b.b(item));
    }
}
