/*
 * Shows each string item as an image from the app's raw resources, using the string as the
 * resource name.
 */
package live.gzk.ffkh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;

import java.util.List;

public class StickerAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    public StickerAdapter2(List<String> data) {
        super(R.layout.item_sticker2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            // getIdentifier finds the raw resource whose name equals item. If lookup or setting
            // throws, the error is printed and binding continues.
            helper.setImageResource(R.id.iv_item, getContext().getResources().getIdentifier(item, "raw", getContext().getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
