/*
 * Lists the main canvas background colours as swatches, with a marker over the checked one.
 */
package live.gzk.ffkh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.canvas.util.CanvasOptions;

public class CanvasBgAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public CanvasBgAdapter() {
        // With no argument, the first colour starts checked.
        this(0);
    }

    public CanvasBgAdapter(int checkedPosition) {
        super(R.layout.item_canvas_bg, CanvasOptions.getMainColors());
        this.checkedPosition = checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView colorView = helper.getView(R.id.iv_item2);
        // Tints the swatch image with the colour value held in the list.
        colorView.setColorFilter(item);
        // The marker view is visible only for the row whose position equals the checked index.
        helper.setVisible(R.id.iv_item1, getItemPosition(item) == checkedPosition);
    }
}
