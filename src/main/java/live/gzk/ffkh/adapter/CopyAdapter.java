/*
 * Shows a given list of `ColorListModel` entries as rows with a rounded colour swatch and a title.
 */
package live.gzk.ffkh.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import live.gzk.ffkh.entity.ColorListModel;

public class CopyAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    public CopyAdapter(@Nullable List<ColorListModel> data) {
        super(R.layout.item_copy, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorListModel item) {
        QMUIRadiusImageView2 swatch = helper.findView(R.id.img);
        // The swatch colour comes from parsing `item.img` with `Color.parseColor`, which throws on
        // text that is not a valid colour string.
        swatch.setBackgroundColor(Color.parseColor(item.img));
        helper.setText(androidx.media.R.id.title, item.title);
    }
}
