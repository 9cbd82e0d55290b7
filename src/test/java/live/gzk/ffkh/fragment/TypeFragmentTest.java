/*
 * Checks the 技巧 tab: each of its five categories marks its own check and lists the 20 videos that
 * the asset "绘画基础.json" holds for it, and a video opens VideoPlayer only after the ad dialog. The
 * static helpers open a MainActivity tab with an ad due, bind list items by scrolling, and wait
 * for the next start. They are package-visible and use a 20000 wait limit.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

import live.gzk.ffkh.MainActivity;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.activity.VideoPlayer;
import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.adapter.TypeChildAdapter;

/** The 技巧 tab's five categories of 20 videos, and a video opening the player after the ad. */
@RunWith(RobolectricTestRunner.class)
public class TypeFragmentTest {

    /** Opens MainActivity with an ad due, selects the tab and gives its fragment's view. */
    static View openTab(int index, Class<?> type) {
        // Ads are on and the first ad is due, so the next action a tab takes is held back behind
        // an ad.
        AdConfig.closeAd = false;
        AdActivity.firstShow = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        // The tab's fragment is only usable once it is resumed, so the test waits for that before
        // taking its view.
        Robo.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isResumed()), 20000);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get().requireView();
    }

    /** The list's item view at the position, scrolled into sight. */
    static View item(RecyclerView list, int position) {
        // Scrolling first lets positions that are off screen be bound before waiting on them.
        list.scrollToPosition(position);
        Robo.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the app starts next, once started. */
    static Intent next() {
        Intent[] next = new Intent[1];
        Robo.waitUntil(() -> (next[0] = Robo.nextStarted()) != null, 20000);
        return next[0];
    }

    @Test
    public void categoriesShowTheirBlockAndAVideoPlaysAfterTheAd() throws Exception {
        View tab = openTab(1, TypeFragment.class);
        RecyclerView checks = tab.findViewById(R.id.checkList);
        RecyclerView videos = tab.findViewById(R.id.rv);
        TypeChildAdapter adapter = (TypeChildAdapter) videos.getAdapter();
        JSONArray all;
        try (InputStream in = tab.getContext().getAssets().open("绘画基础.json")) {
            all = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
        }
        // Categories are visited out of order, so a stale check or list from the previous category
        // would fail.
        for (int category : new int[]{0, 3, 4, 1, 2}) {
            Robo.click(item(checks, category));
            for (int i = 0; i < 5; i++) {
                // Only the selected category's check mark is shown.
                assertEquals(i == category, item(checks, i).findViewById(R.id.check).isShown());
            }
            assertEquals(20, adapter.getItemCount());
            for (int i = 0; i < 20; i++) {
                // Category c lists entries 20c to 20c + 19 of the asset array, in order. For c = 3
                // these are entries 60 to 79.
                assertEquals(all.getJSONObject(20 * category + i).getString("title"), adapter.getItem(i).title);
            }
        }

        // The last category selected was 2, so item 3 is entry 20 × 2 + 3 = 43 of the array.
        Robo.click(item(videos, 3));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The ad dialog shows first and the player is not started until it has closed.
        assertNull(Robo.nextStarted());
        Intent player = next();
        assertEquals(VideoPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(all.getJSONObject(43).getString("title"), player.getStringExtra("title"));
        assertEquals(all.getJSONObject(43).getString("url"), player.getStringExtra("url"));
    }
}
