/*
 * Shows image resource ids as rows with a check mark, starting with the first row checked.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import java.util.List;

public class CheckAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public CheckAdapter(List<Integer> list) {
        super(R.layout.item_check, list);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each list entry is a drawable resource id, set directly on the image view.
        helper.setImageResource(R.id.img, item);
        helper.setVisible(R.id.check, checkedPosition == getItemPosition(item));
    }
}
