/*
 * Lists the extra colours from `CanvasOptions` as swatches, with the first checked and a marker
 * over whichever is selected.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.canvas.util.CanvasOptions;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color, CanvasOptions.getExtraColors());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each Integer is treated as a colour value and painted as the swatch's background.
        helper.setBackgroundColor(R.id.qiv2_item2, item);
        helper.setVisible(R.id.qiv2_item1, getItemPosition(item) == checkedPosition);
    }
}
