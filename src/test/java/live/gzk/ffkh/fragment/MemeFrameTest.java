/*
 * Checks MemeFrame in a bare FragmentActivity: its two 40-item lists, opening a preview on tap
 * once the storage permission is granted, the four more buttons, and the keyword search that opens
 * SearchMemeActivity. tap returns the image extra of whatever the tap started, so a null shows
 * that the tap was held back.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import live.gzk.ffkh.Robo;
import live.gzk.ffkh.activity.SearchMemeActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.entity.DataModel;

/** MemeFrame's two lists and preview, its more buttons, and the meme search. */
@RunWith(RobolectricTestRunner.class)
public class MemeFrameTest {

    /**
     * The adapter's model at the position, read directly from the adapter and not from a view.
     */
    private static DataModel item(RecyclerView list, int position) {
        return (DataModel) ((BaseQuickAdapter) list.getAdapter()).getItem(position);
    }

    /** Taps the item; returns the picture that the previewer was opened on, or null. */
    private static String tap(RecyclerView list, int position) {
        Robo.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
        Robo.click(list.findViewHolderForAdapterPosition(position).itemView);
        Intent next = Robo.nextStarted();
        // A null result means the tap started nothing.
        return next == null ? null : next.getStringExtra("image");
    }

    @Test
    public void listsPreviewMoreButtonsAndSearch() {
        AdConfig.closeAd = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MemeFrame()).commitNow();
        RecyclerView rv1 = host.findViewById(R.id.rv1);
        RecyclerView rv = host.findViewById(R.id.rv);
        // Both lists fill asynchronously, so the test waits until each holds 40 items before
        // reading titles.
        Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 40 && rv1.getAdapter().getItemCount() == 40, 5000);
        assertEquals("沙雕打工人1", item(rv1, 0).getTitle());
        assertEquals("恶搞打工人1", item(rv, 0).getTitle());
        // Without the storage permission a dialog asks for it first.
        assertNull(tap(rv1, 0));
        Robo.click(Robo.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是"));
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(host).getLastRequestedPermission().requestedPermissions[0]);
        // Discards anything the dialog started, so that the next tap's result is read on its own.
        Robo.nextStarted();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted, a tap opens the preview on that item's image, in both
        // lists.
        assertEquals(item(rv1, 0).getImg(), tap(rv1, 0));
        assertEquals(item(rv, 1).getImg(), tap(rv, 1));

        int[] buttons = {R.id.qib_more, R.id.qib_more2, R.id.qib1, R.id.qib2};
        // The more buttons and the two category buttons start screens with types 1 to 4, in that
        // order.
        for (int i = 0; i < buttons.length; i++) {
            Robo.click(host.findViewById(buttons[i]));
            assertEquals(i + 1, Robo.nextStarted().getIntExtra("type", 0));
        }

        Robo.click(host.findViewById(R.id.qib_search));
        // Searching with an empty box shows a toast and starts nothing.
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());
        assertNull(Robo.nextStarted());
        EditText search = host.findViewById(R.id.search);
        search.setText("熊猫");
        // Pressing Enter in the box starts the search just as the button does.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A zero-length wait, used so that the start queued by the key event can be read
        // afterwards.
        Robo.waitUntil(() -> true, 0);
        SearchMemeActivity results = Robo.start(Robo.nextStarted());
        assertEquals("熊猫表情搜索结果", ((QMUITopBarLayout) results.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        RecyclerView found = results.findViewById(R.id.rv1);
        // The memes of both sets whose title holds the keyword.
        Robo.waitUntil(() -> found.getAdapter().getItemCount() == 10, 5000);
        // In the results the preview opens the item's content field, not its img field.
        assertEquals(item(found, 9).getContent(), tap(found, 9));
    }
}
