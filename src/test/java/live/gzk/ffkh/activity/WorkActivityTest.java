/*
 * Checks that WorkActivity lists the saved MyModel images with the newest first and that clicking
 * one opens the image preview on that image. Two rows are saved before the activity is built, so
 * its first load reads both.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cc.shinichi.library.ImagePreviewActivity;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.entity.MyModel;

/** Exported GIFs newest first, a click previews one. */
@RunWith(RobolectricTestRunner.class)
public class WorkActivityTest {

    @Test
    public void gifsNewestFirstAndAClickPreviews() {
        // Saved in this order, so "/second.gif" is newest and newest-first order puts "/first.gif"
        // at position 1.
        for (String img : new String[]{"/first.gif", "/second.gif"}) {
            MyModel model = new MyModel();
            model.setImg(img);
            model.save();
        }
        WorkActivity activity = Robolectric.buildActivity(WorkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv1);
        // Waiting for position 1 to be bound ensures that the asynchronous load has finished
        // before the count is checked.
        Robo.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 5000);
        assertEquals(2, list.getAdapter().getItemCount());
        Robo.click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent preview = Robo.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives the clicked item's path under the "image" extra.
        assertEquals("/first.gif", preview.getStringExtra("image"));
    }
}
