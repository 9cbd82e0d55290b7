/*
 * Lists the frame presets from `CanvasOptions` as icons. Selection is tracked by the base class
 * with the first preset checked, but the icon drawn here is the same whether or not a row is
 * checked.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import live.gzk.ffkh.entity.CanvasFrameModel;
import live.canvas.util.CanvasOptions;

public class CanvasFrameAdapter extends BaseCheckPositionAdapter<CanvasFrameModel, BaseViewHolder> {
    public CanvasFrameAdapter() {
        super(R.layout.item_canvas_frame, CanvasOptions.getFrameModels());
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, CanvasFrameModel item) {
        helper.setImageResource(R.id.iv_item, item.getIcon());
    }
}
