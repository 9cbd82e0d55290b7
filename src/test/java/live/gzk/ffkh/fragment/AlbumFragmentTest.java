/*
 * Runs AlbumFragment in a bare FragmentActivity from end to end. Two albums are made through the
 * add cell's dialog, one is filled from the picker result in AlbumPhotoActivity and its pictures
 * are previewed, its card count is checked after a resume, and it is then deleted by long press.
 * The test reads both the adapter and the LitePal tables, so list order and stored rows are each
 * checked.
 */
package live.gzk.ffkh.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import live.gzk.ffkh.Robo;
import live.gzk.ffkh.activity.AlbumPhotoActivity;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.adapter.AlbumAdapter;
import live.gzk.ffkh.entity.FolderModel;
import live.gzk.ffkh.entity.PictureModel;

/** Albums made through DialogAdd, filled from the picker and previewed, deleted on long press. */
@RunWith(RobolectricTestRunner.class)
public class AlbumFragmentTest {

    /**
     * The folder names in list order, for comparing whole lists at once.
     */
    private static List<String> names(List<FolderModel> folders) {
        return folders.stream().map(FolderModel::getFolderName).collect(Collectors.toList());
    }

    /**
     * Waits until that position is bound before returning it, since the list fills asynchronously.
     */
    private static View item(RecyclerView rv, int position) {
        Robo.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) item(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void albumsAreCreatedFilledAndDeleted() {
        // Turns ads off so that clicks open their screens directly instead of waiting on an ad.
        AdConfig.closeAd = true;
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AlbumFragment()).commitNow();
        RecyclerView rv = host.get().findViewById(R.id.rv);
        // The last cell adds an album through DialogAdd; new albums come first.
        for (String name : new String[]{"旅行", "家人"}) {
            // The add cell is always the last item, so its index is read again each time as albums
            // are added ahead of it.
            Robo.click(item(rv, rv.getAdapter().getItemCount() - 1));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText(name);
            Robo.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        }
        // "家人" was added after "旅行" yet comes first, and "新增相册" stays last.
        assertEquals(Arrays.asList("家人", "旅行", "新增相册"), names(((AlbumAdapter) rv.getAdapter()).getData()));
        assertEquals("旅行", text(rv, 1, R.id.title));

        // An album opens its pictures; two picked ones are stored for it and preview; its card counts them.
        Robo.click(item(rv, 1));
        // followNext starts the screen that the click launched, so the test works in the real
        // AlbumPhotoActivity.
        AlbumPhotoActivity photos = Robo.followNext();
        assertEquals("旅行", photos.getIntent().getStringExtra("title"));
        ShadowActivity shadow = shadowOf(photos);
        Robo.click(photos.findViewById(R.id.qib_choice));
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(20, picker.getIntExtra("maxCount", 0));
        // Delivers the picker's result as if two pictures were chosen, and each one is stored as a
        // PictureModel under this album's name.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths",
                new ArrayList<>(Arrays.asList("/sdcard/a.png", "/sdcard/b.png"))));
        assertEquals(2, LitePal.where("folderName=?", "旅行").find(PictureModel.class).size());
        RecyclerView pictures = photos.findViewById(R.id.rv);
        Robo.click(item(pictures, 1));
        Intent preview = Robo.nextStarted();
        // Position 1 holds the second chosen picture. The preview is opened with its download
        // button off.
        assertEquals("/sdcard/b.png", preview.getStringExtra("image"));
        assertFalse(preview.getBooleanExtra("downButton", true));
        // The album card counts its pictures again only when the host resumes, which is why pause
        // and resume come before checking "2".
        host.pause().resume();
        assertEquals("2", text(rv, 1, R.id.num));

        // A long press asks, consuming the press so the album does not open too, then deletes that album only.
        assertTrue(item(rv, 1).performLongClick());
        Robo.click(Robo.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("家人"), names(LitePal.findAll(FolderModel.class)));
        // Only "家人" is stored afterwards, and the list holds it plus the add cell.
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
