/*
 * Lists the crop presets from `CanvasOptions`, showing each preset's checked icon for the selected
 * row and its normal icon for the others.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.CanvasCropModel;
import live.canvas.util.CanvasOptions;

public class CanvasCropAdapter extends BaseCheckPositionAdapter<CanvasCropModel, BaseViewHolder> {
    public CanvasCropAdapter() {
        super(R.layout.item_canvas_crop, CanvasOptions.getCropModels());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanvasCropModel item) {
        // Swaps the whole icon instead of toggling an overlay, so each model must supply both
        // icons.
        helper.setImageResource(R.id.iv_item, getItemPosition(item) == checkedPosition
                ? item.getCheckIcon() : item.getIcon());
    }
}
