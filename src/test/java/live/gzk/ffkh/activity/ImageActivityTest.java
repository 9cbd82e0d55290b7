/*
 * Starts the search screen and the image screen with type 1. Each must have a three-column grid
 * and a back button that finishes it. The search screen must also show its title and the
 * empty-list text.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import live.gzk.ffkh.Robo;

/** SearchActivity and ImageActivity open with their title bars and grids; no list is filled. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    private static void assertOpen(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv1);
        // Both screens use the same rv1 and back-button ids, so one helper checks both.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        Robo.click(activity.findViewById(R.id.qmui_topbar_item_left_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bothOpenWithTitleBarAndGrid() {
        SearchActivity search = Robo.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("title", "风景").putExtra("type", 1));
        // The title is the passed title followed by a fixed suffix.
        assertEquals("风景壁纸搜索结果",
                ((QMUITopBarLayout) search.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
        // The empty-state text appears once loading ends with no results, so it is awaited before
        // the back button is clicked.
        Robo.waitUntil(() -> Robo.findByText(search.getWindow().getDecorView(), "暂无数据") != null, 5000);
        assertOpen(search);
        assertOpen(Robo.start(new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", 1)));
    }
}
