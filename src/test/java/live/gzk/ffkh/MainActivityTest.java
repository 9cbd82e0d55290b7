/*
 * Robolectric tests build MainActivity through create, start and resume after setting static ad
 * flags. Those flags live for the whole JVM, so each test sets the values it needs rather than
 * relying on test order. The first test checks the five tab titles, that the pager ignores swipes,
 * switching to the last tab, and the banner. The second checks that the banner stays empty while
 * ads are closed.
 */
package live.gzk.ffkh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.fragment.MineFragment;
import live.gzk.ffkh.fragment.Page1Fragment;

/** Five tabs over a pager that does not swipe, and the banner ad. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fiveTabsSwitchThePagerAndTheBannerShows() {
        // Set explicitly, since another test may have left closeAd true.
        AdConfig.closeAd = false;
        // Ad mode 2 attaches the ad manager with auto-show off: no ad opens over the screen.
        AdConfig.currentAdMode = 2;
        // A static flag, so it is set here rather than left to whatever an earlier test did.
        AdActivity.firstShow = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With an always-true condition and a timeout of 0, this idles the main looper once,
        // running the tasks the setup posted, then returns without pausing.
        Robo.waitUntil(() -> true, 0);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // Put back so later tests start from ad mode 0.
        AdConfig.currentAdMode = 0;
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        QMUIViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"绘画", "技巧", "壁纸", "教学", "个人"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        // The pager takes no swipe.
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        // Index 0 in the fragment list is the first tab's page, the one shown at launch.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof Page1Fragment);
        tabs.selectTab(4);
        // Switching tabs may be posted to the looper, so this polls up to 5 s, moving the looper
        // clock on 100 ms each round.
        Robo.waitUntil(() -> pager.getCurrentItem() == 4, 5000);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof MineFragment && fragment.isResumed()));
        FrameLayout banner = main.findViewById(R.id.bannerView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Exactly one child: the banner ad view added into the container.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void bannerHiddenWhileAdsAreClosed() {
        AdConfig.closeAd = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With ads closed, nothing is added to the container, though the container itself still
        // exists in the layout.
        assertEquals(0, ((FrameLayout) main.findViewById(R.id.bannerView)).getChildCount());
        AdConfig.closeAd = false;
    }
}
