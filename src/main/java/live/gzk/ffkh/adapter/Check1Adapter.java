package live.gzk.ffkh.adapter;

import androidx.media.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class Check1Adapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.title, item);
        helper.setVisible(com.jdiadbia.diaud.R.id.check, checkedPosition == getItemPosition(item));
    }

    /**
     * Protected, so only subclasses or this package can create it.
     */
    protected Check1Adapter() {
        super(0, null);
    }
}
