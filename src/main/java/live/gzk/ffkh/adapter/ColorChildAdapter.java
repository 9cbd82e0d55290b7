/*
 * Binds each `ColorListModel` to a row with its title and a rounded swatch filled with the colour
 * parsed from its `img` string.
 */
package live.gzk.ffkh.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import live.gzk.ffkh.entity.ColorListModel;

public class ColorChildAdapter extends BaseQuickAdapter<ColorListModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorListModel item) {
        QMUIRadiusImageView2 swatch = helper.findView(R.id.img);
        helper.setText(androidx.media.R.id.title, item.title);
        // The `img` field holds a colour string, not an image path. A string that cannot be parsed
        // makes `parseColor` throw while binding.
        swatch.setBackgroundColor(Color.parseColor(item.img));
    }

    protected ColorChildAdapter() {
        super(0);
    }
}
