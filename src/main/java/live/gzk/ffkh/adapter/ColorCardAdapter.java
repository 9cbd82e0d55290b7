/*
 * Shows colour cards, each with exactly four swatches taken from the first four entries of a
 * `ColorModel`'s colour list. Every swatch displays its title and a background parsed from its
 * colour string. Tapping a swatch sends that entry's title to the `ColorTitleListener` passed into
 * the constructor.
 */
package live.gzk.ffkh.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import live.gzk.ffkh.entity.ColorModel;

public class ColorCardAdapter extends BaseQuickAdapter<ColorModel, BaseViewHolder> {

    /**
     * Called on every swatch tap, so it must be non-null by the time a user can tap.
     */
    private ColorTitleListener listener;

    public ColorCardAdapter(@Nullable List<ColorModel> data, ColorTitleListener listener) {
        super(R.layout.item_color_card, data);
        this.listener = listener;
    }


    /**
     * Each of the four handlers forwards the title at a fixed index (0 to 3) of the clicked card's
     * list.
     */
    private void onFirstClick(ColorModel item, View view) {
        listener.onTitleClick(item.colors.get(0).title);
    }

    private void onSecondClick(ColorModel item, View view) {
        listener.onTitleClick(item.colors.get(1).title);
    }

    private void onThirdClick(ColorModel item, View view) {
        listener.onTitleClick(item.colors.get(2).title);
    }

    private void onFourthClick(ColorModel item, View view) {
        listener.onTitleClick(item.colors.get(3).title);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ColorModel item) {
        QMUIRadiusImageView2 img1 = helper.findView(R.id.img1);
        QMUIRadiusImageView2 img2 = helper.findView(R.id.img2);
        QMUIRadiusImageView2 img3 = helper.findView(R.id.img3);
        QMUIRadiusImageView2 img4 = helper.findView(R.id.img4);
        helper.setText(R.id.title1, item.colors.get(0).title);
        helper.setText(R.id.title2, item.colors.get(1).title);
        helper.setText(R.id.title3, item.colors.get(2).title);
        helper.setText(R.id.title4, item.colors.get(3).title);
        // `Color.parseColor` accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // `IllegalArgumentException` for anything else, so every `img` string must be in such a
        // form.
        img1.setBackgroundColor(Color.parseColor(item.colors.get(0).img));
        img2.setBackgroundColor(Color.parseColor(item.colors.get(1).img));
        img3.setBackgroundColor(Color.parseColor(item.colors.get(2).img));
        img4.setBackgroundColor(Color.parseColor(item.colors.get(3).img));
        // Listeners are set again on every bind, so a recycled card always reports titles from the
        // item it is currently showing.
        img1.setOnClickListener(v -> onFirstClick(item, v));
        img2.setOnClickListener(v -> onSecondClick(item, v));
        img3.setOnClickListener(v -> onThirdClick(item, v));
        img4.setOnClickListener(v -> onFourthClick(item, v));

    }

    /**
     * Receives the title of the tapped swatch.
     */
    public interface ColorTitleListener {
        void onTitleClick(String title);
    }
}
