/*
 * Checks ColorFragment and ColorActivity. Tapping a colour on a card copies that colour's name to
 * the clipboard with a toast. The four palette buttons open ColorActivity with types 1 to 4. Each
 * type 0 to 9 gives an eight-colour palette built from two adjacent cards of
 * ColorModel.getColors(), so the cards and palettes have to stay in step.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import live.gzk.ffkh.Robo;
import live.gzk.ffkh.activity.ColorActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.entity.ColorListModel;
import live.gzk.ffkh.entity.ColorModel;

/** Colour cards copy a colour's name; the palette buttons open ColorActivity, palettes 0 to 9. */
@RunWith(RobolectricTestRunner.class)
public class ColorFragmentTest {

    /**
     * Waits for the position to be bound, since the list may not have laid it out yet.
     */
    private static View item(RecyclerView rv, int position) {
        Robo.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Both the clipboard's first item and the latest toast must match for a copy to count.
     */
    private static void assertCopied(Context context, String name) {
        assertEquals(name, context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    private static List<ColorListModel> palette(ColorActivity activity) {
        // The palette entries as the activity's adapter holds them.
        return ((BaseQuickAdapter<ColorListModel, ?>) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter()).getData();
    }

    @Test
    public void cardsCopyANameAndColorActivityShowsPalettes() {
        // Ads are off, so the buttons start ColorActivity at once instead of waiting on an ad.
        AdConfig.closeAd = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ColorFragment()).commitNow();
        RecyclerView rv = host.findViewById(R.id.rv);
        // img4 on card 1 and img2 on card 0 copy different names, so each image view copies its
        // own colour and not the card's.
        Robo.click(item(rv, 1).findViewById(R.id.img4));
        assertCopied(host, "丹");
        Robo.click(item(rv, 0).findViewById(R.id.img2));
        assertCopied(host, "朱砂");

        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4};
        Intent next = null;
        // Button i starts ColorActivity with type i + 1; the last intent, type 4, is kept to open
        // below.
        for (int i = 0; i < buttons.length; i++) {
            Robo.click(host.findViewById(buttons[i]));
            next = Robo.nextStarted();
            assertEquals(i + 1, next.getIntExtra("type", -1));
        }
        ColorActivity colors = Robo.start(next);
        RecyclerView list = colors.findViewById(R.id.rv);
        // An item in ColorActivity copies its colour's name just as the cards do.
        Robo.click(item(list, 5));
        assertCopied(colors, "蓝");

        // Palette i is the one that cards 2i and 2i+1 are cut from.
        List<ColorModel> cards = ColorModel.getColors();
        // Palette i starts with the first colour of card 2i and ends with the fourth colour of
        // card 2i+1. For i = 3 these are cards 6 and 7.
        for (int i = 0; i < 10; i++) {
            List<ColorListModel> palette = palette(Robo.start(new Intent(host, ColorActivity.class).putExtra("type", i)));
            assertEquals(8, palette.size());
            assertEquals(cards.get(2 * i).colors.get(0).title, palette.get(0).title);
            assertEquals(cards.get(2 * i + 1).colors.get(3).title, palette.get(7).title);
        }
    }
}
