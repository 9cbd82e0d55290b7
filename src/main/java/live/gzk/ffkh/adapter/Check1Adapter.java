/*
 * Binds plain strings to rows with a title and a check mark that is visible only on the checked
 * row.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

public class Check1Adapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(androidx.media.R.id.title, item);
        // Visibility is reset on every bind, so a recycled row does not keep the mark from an
        // earlier item.
        helper.setVisible(R.id.check, checkedPosition == getItemPosition(item));
    }

    protected Check1Adapter() {
        super(0, null);
    }
}
