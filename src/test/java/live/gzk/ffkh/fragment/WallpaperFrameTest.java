/*
 * Opens tab index 2 as WallpaperFrame and checks the banner, the category grid and where picture
 * taps lead. The banner must hold ten items taken from the 美女 category. Each of five categories,
 * clicked out of order, must fill the grid with 42 items of its own list. A grid tap first shows
 * the ad dialog and starts nothing; the preview starts afterwards, and so does a banner tap.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cc.shinichi.library.ImagePreviewActivity;
import live.canvas.util.DataLoader;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.adapter.ImageHorAdapter;
import live.gzk.ffkh.entity.DataModel;

/** The 壁纸 tab's banner, its five categories and the preview after the ad. */
// A phone's height: on Robolectric's default 470dp the grid under the banner gets no room.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WallpaperFrameTest {

    /**
     * Fails unless the next started screen is ImagePreviewActivity, and returns its image extra so
     * that the caller can compare it with an item's content.
     */
    private static String previewed() {
        Intent next = TypeFragmentTest.next();
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("image");
    }

    @Test
    public void bannerAndCategoriesShowTheirItemsAndPicturesPreviewAfterTheAd() {
        View tab = TypeFragmentTest.openTab(2, WallpaperFrame.class);
        Banner banner = tab.findViewById(R.id.banner);
        RecyclerView checks = tab.findViewById(R.id.checkList);
        RecyclerView images = tab.findViewById(R.id.rv1);
        ImageHorAdapter grid = (ImageHorAdapter) images.getAdapter();

        BannerAdapter<?, ?> pages = banner.getAdapter();
        assertEquals(10, pages.getRealCount());
        for (int i = 0; i < 10; i++) {
            // Banner page i must be item 5 + i of the category, so page 0 is item 5 and page 9 is
            // item 14.
            assertSame(DataLoader.getByCategory("美女").get(5 + i), pages.getData(i));
        }
        String[] categories = {"风景", "游戏", "黑", "可爱", "二次元"};
        // These are indices into categories, clicked in this order so that each click switches
        // away from a different category; index 2, for example, picks 黑.
        for (int category : new int[]{0, 2, 4, 1, 3}) {
            Robo.click(TypeFragmentTest.item(checks, category));
            // subList(108, 150) holds 42 items, indices 108 to 149, which matches the count
            // asserted below.
            List<DataModel> expected = DataLoader.getByCategory(categories[category]).subList(108, 150);
            // Right after a click the grid may still hold the previous category, so the test waits
            // up to 5000 ms until its first item is this category's.
            Robo.waitUntil(() -> grid.getItemCount() > 0 && grid.getItem(0) == expected.get(0), 5000);
            assertEquals(42, grid.getItemCount());
            for (int i = 0; i < 42; i++) {
                assertSame(expected.get(i), grid.getItem(i));
            }
        }

        Robo.click(TypeFragmentTest.item(images, 4));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Robo.nextStarted());
        assertEquals(grid.getItem(4).getContent(), previewed());
        int page = banner.getCurrentItem();
        // The click goes to the banner ViewPager2's RecyclerView child at the current page's
        // position, and the preview must show that page's real data.
        Robo.click(TypeFragmentTest.item((RecyclerView) banner.getViewPager2().getChildAt(0), page));
        assertEquals(((DataModel) pages.getRealData(page)).getContent(), previewed());
    }
}
