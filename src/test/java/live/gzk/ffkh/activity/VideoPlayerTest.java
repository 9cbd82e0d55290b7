/*
 * Checks VideoPlayer as a whole: it opens through its static launch helper, shows the title in the
 * top bar and in the player, and plays the given url. Back first leaves full screen and keeps
 * playback going; only a second back closes the screen. Robolectric's shadow media player is
 * primed for the url and captured on creation so its state can be checked.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import live.gzk.ffkh.Robo;

/** The player plays the url under its title; back leaves full screen before it closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @Test
    public void playsUnderItsTitleAndBackLeavesFullScreenFirst() {
        String title = "素描基础 第1课", url = "https://interactive-examples.mdn.mozilla.net/media/cc0-videos/flower.mp4";
        // The shadow player needs media info registered for this data source before it can prepare
        // it: a 60000 duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer[] media = new ShadowMediaPlayer[1];
        // Keeps the shadow of each player as it is created, so the test reads the one that
        // VideoPlayer makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media[0] = shadow);
        VideoPlayer.launch(Robolectric.buildActivity(Activity.class).create().get(), title, url);
        // launch only starts an intent from the plain host activity. The activity under test is
        // then built from that same intent, so its extras reach it.
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class, Robo.nextStarted()).setup();
        VideoPlayer screen = controller.get();
        View player = screen.findViewById(R.id.video_player);

        assertEquals(title, ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertNotNull(Robo.findByText(player, title));
        // Playback starts once preparation has run, so the test polls for the STARTED state
        // instead of asserting it at once.
        Robo.waitUntil(() -> media[0].getState() == State.STARTED, 5000);
        assertEquals(DataSource.toDataSource(url), media[0].getDataSource());

        // The "全屏" control switches to landscape and the "退出全屏" label then shows in the content
        // view.
        Robo.click(Robo.findByText(player, "全屏"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertNotNull(Robo.findByText(screen.findViewById(android.R.id.content), "退出全屏"));
        // The first back only leaves full screen: the activity is not finishing, the orientation
        // returns to portrait and playback keeps running.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        assertNotNull(Robo.findByText(player, "全屏"));
        assertEquals(State.STARTED, media[0].getState());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Pausing and stopping the finishing activity brings the player to END, the state a
        // released MediaPlayer is in.
        controller.pause().stop();
        assertEquals(State.END, media[0].getState());
        controller.destroy();
    }
}
