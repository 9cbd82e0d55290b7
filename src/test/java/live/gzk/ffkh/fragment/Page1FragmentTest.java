/*
 * Checks the 绘画 tab of MainActivity with ads on. The works list shows "暂无数据" when empty and, after
 * a resume, lists saved works newest first. The start button opens DrawImageActivity only after an
 * ad, and tapping a work opens its preview only after a further ad. afterTheAd enforces the ad
 * step by requiring that nothing has started at the moment of the click.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import cc.shinichi.library.ImagePreviewActivity;
import live.gzk.ffkh.MainActivity;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.activity.DrawImageActivity;
import live.gzk.ffkh.ad.AdActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.adapter.Image1Adapter;
import live.gzk.ffkh.entity.WorkModel;

/** The 绘画 tab lists works newest first, starts the editor and previews after the ad. */
@RunWith(RobolectricTestRunner.class)
public class Page1FragmentTest {

    /** Waits for an ad to show and close: nothing starts before it has. */
    private static Intent afterTheAd() {
        // Nothing may have started yet, which proves the click went through the ad first.
        assertNull(Robo.nextStarted());
        Intent[] next = new Intent[1];
        // The waited-for start is the action that the ad released once it closed.
        Robo.waitUntil(() -> (next[0] = Robo.nextStarted()) != null, 5000);
        return next[0];
    }

    @Test
    public void worksNewestFirstStartAndPreviewAfterTheAd() {
        // Ads are left on, since the test checks the screens that open only after an ad.
        AdConfig.closeAd = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView work = main.findViewById(R.id.work);
        Robo.waitUntil(() -> work.getChildCount() > 0, 5000);
        assertNotNull(Robo.findByText(work, "暂无数据"));

        for (String path : new String[]{"/first.png", "/second.png"}) {
            WorkModel model = new WorkModel();
            model.setPath(path);
            model.save();
        }
        // Works saved in the editor show when the tab comes back.
        controller.pause().resume();
        List<String> paths = ((Image1Adapter) work.getAdapter()).getData().stream()
                .map(WorkModel::getPath).collect(Collectors.toList());
        // "/second.png" was saved last and comes first.
        assertEquals(List.of("/second.png", "/first.png"), paths);

        // Makes the next action show an ad, so the start button goes through afterTheAd.
        AdActivity.firstShow = true;
        Robo.click(main.findViewById(R.id.qib_start));
        Intent editor = afterTheAd();
        assertEquals(DrawImageActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is given a remote https file path to draw on.
        assertTrue(editor.getStringExtra("file_path").startsWith("https://"));

        // The start is not replayed: the next ad opens the work's preview.
        Robo.waitUntil(() -> work.findViewHolderForAdapterPosition(0) != null, 5000);
        // Set again because the previous ad used the flag. The action released after this ad is
        // the tapped work's preview, not a replay of the earlier start.
        AdActivity.firstShow = true;
        Robo.click(work.findViewHolderForAdapterPosition(0).itemView);
        Intent preview = afterTheAd();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("/second.png", preview.getStringExtra("image"));
    }
}
