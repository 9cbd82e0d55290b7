/*
 * Opens the frame editor from the GIF editor's button, reorders and deletes frames by dragging,
 * adds picked files, and hands the list back as the editor's result. drag replays a long press and
 * a ten-step move, drawing the window and advancing the main looper after each event. It runs a
 * check while the frame is still held. The frame screen's result is delivered to the editor by
 * hand.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import live.gzk.ffkh.Robo;
import live.gzk.ffkh.ad.AdConfig;
import live.gzk.ffkh.adapter.GifFrameAdapter;
import live.gzk.ffkh.entity.GifPicModel;

/** The frame editor, opened from the GIF editor for its result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifFrameActivityTest {

    private static List<String> paths(List<GifPicModel> frames) {
        return frames.stream().map(GifPicModel::getPath).collect(Collectors.toList());
    }

    /** Long-presses the frame, drags it by dx, dy with the screen drawn at each step, runs held, drops it. */
    private static void drag(Activity screen, int position, float dx, float dy, Runnable held) {
        RecyclerView list = screen.findViewById(R.id.recycler_gif_frame);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // The drag starts at the item's centre, in the list's coordinates.
        float x = (item.getLeft() + item.getRight()) / 2f, y = (item.getTop() + item.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        // Step 0 is DOWN, steps 1 to 10 MOVE by tenths of dx and dy, and step 11 is UP at the full
        // offset.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float step = Math.min(i, 10) / 10f;
            // held runs just before UP, while the frame is still held, so the delete strip's state
            // can be checked.
            if (i == 11) {
                held.run();
            }
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * step, y + dy * step, 0));
            View decor = screen.getWindow().getDecorView();
            // Draws the whole window into a throwaway bitmap after each event, so drawing code
            // runs as it would on a device.
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            // Idles 1000 ms after DOWN, long enough for a long press, and after UP for the drop to
            // settle; 20 ms between moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 || i == 11 ? 1000 : 20));
        }
    }

    @Test
    public void reorderDeleteAddAndReturn() throws Exception {
        AdConfig.closeAd = true;
        GifEditorActivity editor = GifEditorActivityTest.openEditor();
        List<String> f = paths(GifEditorActivityTest.frames(editor).getData());
        Robo.click(editor.findViewById(R.id.qib_editor_gif));
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        GifFrameActivity screen = Robo.start(request.intent);
        RecyclerView list = screen.findViewById(R.id.recycler_gif_frame);
        GifFrameAdapter adapter = (GifFrameAdapter) list.getAdapter();
        Robo.waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null, 5000);
        View deleteArea = screen.findViewById(R.id.fl_gif_frame_delete);
        TextView deleteText = screen.findViewById(R.id.tv_gif_frame_delete);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Low enough to cover the delete strip, not so low that the list scrolls.
        float toDelete = list.getHeight() - first.getBottom() - QMUIDisplayHelper.dp2px(screen, 30);

        // Moving 2.5 item widths right carries frame 0 past the other two, so the order becomes 1,
        // 2, 0.
        drag(screen, 0, first.getWidth() * 2.5f, 0, () -> {
            assertEquals(View.VISIBLE, deleteArea.getVisibility());
            assertEquals("拖动到此处删除", deleteText.getText().toString());
        });
        assertEquals(View.GONE, deleteArea.getVisibility());
        assertEquals(Arrays.asList(f.get(1), f.get(2), f.get(0)), paths(adapter.getFrames()));

        // Dragging position 1, the original frame 2, down onto the strip deletes it. The strip's
        // label changes while the frame is held there and returns afterwards.
        drag(screen, 1, 0, toDelete, () -> assertEquals("松手即可删除", deleteText.getText().toString()));
        assertEquals(Arrays.asList(f.get(1), f.get(0)), paths(adapter.getFrames()));
        assertEquals("拖动到此处删除", deleteText.getText().toString());
        // A second delete leaves one frame. Done then refuses with the at-least-two message and
        // keeps the screen open.
        drag(screen, 0, 0, toDelete, () -> { });
        assertEquals(Arrays.asList(f.get(0)), paths(adapter.getFrames()));
        Robo.click(screen.findViewById(R.id.top_bar_right_image));
        assertNotNull(Robo.findByText(screen.getWindow().getDecorView(), "至少两张图片！"));
        assertFalse(screen.isFinishing());

        // The picker (up to 100 at once) adds the picked files that exist.
        Robo.click(screen.findViewById(R.id.fl_gif_frame_add));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(100, pick.intent.getIntExtra("maxCount", 0));
        // Of the two returned paths, only the existing original frame 2 is added; /nope/x.png is
        // left out.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(f.get(2), "/nope/x.png"))));
        Robo.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 5000);

        // Done hands the frames back; the editor takes them as its frames.
        Robo.click(screen.findViewById(R.id.top_bar_right_image));
        assertTrue(screen.isFinishing());
        // Forwards the frame screen's result code and intent to the editor's pending request.
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(Arrays.asList(f.get(0), f.get(2)), paths(GifEditorActivityTest.frames(editor).getData()));
        // The label follows the new frame count: two frames, 0.2 s.
        assertEquals("2张/0.2s", ((TextView) editor.findViewById(R.id.tv_editor)).getText().toString());
    }
}
