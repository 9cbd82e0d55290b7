/*
 * Runs the picture editor with native graphics on PNGs written to the cache directory, and checks
 * pixels of the bitmap the zoom view shows. One test walks a whole session: graffiti with an
 * eraser pass, a text layer, undo and redo, a picked picture as the new base, then saving to a
 * file and a WorkModel row. Another test checks two things: the editor closes without a path, and
 * saving without all-files access goes through the settings screen first. Every helper reads views
 * from the draw field, which open sets.
 */
package live.gzk.ffkh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jdiadbia.diaud.R;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import live.canvas.util.CanvasOptions;
import live.gzk.ffkh.Robo;
import live.gzk.ffkh.adapter.TypefaceAdapter;
import live.gzk.ffkh.entity.WorkModel;

/** Graffiti and text applied, undo and redo, a picked picture as the base, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawImageActivityTest {
    /**
     * Set by open. shown, shows, clickItem and stroke all read views from it, so open must run
     * before any of them.
     */
    private DrawImageActivity draw;

    /**
     * Writes a solid 200 by 100 PNG of the colour to the cache directory and returns its path.
     * Reusing a name overwrites the earlier file.
     */
    private static String png(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * The bitmap behind the zoom view's drawable. Applying a step swaps in a new bitmap, so
     * comparing it by identity shows when a step has landed.
     */
    private Bitmap shown() {
        return ((BitmapDrawable) ((ImageViewTouch) draw.findViewById(R.id.image_edit)).getDrawable()).getBitmap();
    }

    private boolean shows(int id) {
        return draw.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * findViewHolderForAdapterPosition is null until the row is laid out, so this waits up to 5 s
     * for it before clicking.
     */
    private void clickItem(int recyclerId, int position) {
        RecyclerView recycler = draw.findViewById(recyclerId);
        Robo.waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null, 5000);
        Robo.click(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Drags a finger over the paint view between two points of the picture's row y. */
    private void stroke(float fromX, float toX, float y) {
        // Picture coordinates. mapPoints turns them into view coordinates through the zoom view's
        // current matrix, so a stroke hits the same picture pixels at any scale.
        float[] p = {fromX, y, toX, y};
        ((ImageViewTouch) draw.findViewById(R.id.image_edit)).getImageViewMatrix().mapPoints(p);
        // DOWN at the first point (p[0], p[1]), then MOVE and UP both at the second point (p[2],
        // p[3]).
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            draw.findViewById(R.id.paint_panel).dispatchTouchEvent(MotionEvent.obtain(0,
                    SystemClock.uptimeMillis(), actions[i], p[i == 0 ? 0 : 2], p[i == 0 ? 1 : 3], 0));
        }
    }

    /** Opens the editor on a blue picture, as a caller does from its own screen. */
    private void open() throws Exception {
        // start is called from a plain host activity; followNext then builds the editor from the
        // intent that was launched.
        DrawImageActivity.Companion.start(Robolectric.setupActivity(Activity.class), png("base.png", Color.BLUE));
        draw = Robo.followNext();
        // The base picture loads asynchronously, so nothing is checked until the drawable is set.
        Robo.waitUntil(() -> ((ImageViewTouch) draw.findViewById(R.id.image_edit)).getDrawable() != null, 10000);
    }

    @Test
    public void drawsWritesUndoesPicksAndSaves() throws Exception {
        open();
        // A fresh editor has no history, so both undo and redo are hidden.
        assertTrue(!shows(R.id.undo_btn) && !shows(R.id.redo_btn));

        // Graffiti in the third colour; the eraser takes back the stroke's left part.
        clickItem(R.id.recycler_edit_image_tab, 0);
        // While the paint panel is open, the undo/redo row is hidden.
        assertTrue(shows(R.id.paint_panel) && !shows(R.id.ll_undo_redo));
        clickItem(R.id.recycler_graffiti_color, 2);
        // The third border colour, matching row 2 of the colour list just clicked.
        int pen = CanvasOptions.getBorderColors().get(2);
        // Pen stroke over x 40 to 160 on row 50. The eraser pass over x 40 to 80 clears its left
        // part, so x 120 keeps the pen colour, x 60 is blue again, and row 20 was never touched.
        stroke(40, 160, 50);
        Robo.click(draw.findViewById(R.id.qib_graffiti_e));
        stroke(40, 80, 50);
        Robo.click(draw.findViewById(R.id.qib_graffiti_sure));
        Robo.waitUntil(() -> shows(R.id.ll_undo_redo) && shows(R.id.undo_btn), 5000);
        Bitmap graffiti = shown();
        assertEquals(pen, graffiti.getPixel(120, 50));
        assertEquals(Color.BLUE, graffiti.getPixel(60, 50));
        assertEquals(Color.BLUE, graffiti.getPixel(120, 20));

        // Text in a chosen typeface and colour, placed from the middle of the picture.
        clickItem(R.id.recycler_edit_image_tab, 1);
        ((EditText) draw.findViewById(R.id.et_content)).setText("Hi");
        clickItem(R.id.recycler_text_typeface, 1);
        Robo.click(draw.findViewById(R.id.qtv_text_color));
        clickItem(R.id.recycler_text_color, 9);
        int ink = CanvasOptions.getExtraColors().get(9);
        Robo.click(draw.findViewById(R.id.qib_text_sure));
        // The text step swaps in a new bitmap, so identity against graffiti marks when it has been
        // applied.
        Robo.waitUntil(() -> shown() != graffiti && shows(R.id.ll_undo_redo), 5000);
        // More than 100 pixels in the exact ink colour shows the text was drawn, without depending
        // on glyph shapes.
        assertTrue(count(shown(), ink) > 100);
        assertTrue(!shows(R.id.redo_btn) && !shows(R.id.text_sticker_panel));

        // Undo twice back to the plain picture, redo once.
        Robo.click(draw.findViewById(R.id.undo_btn));
        // The first undo removes only the text, keeping the graffiti. The second undo returns to
        // the blue base, which hides undo and shows redo.
        assertEquals(0L, count(shown(), ink));
        assertEquals(pen, shown().getPixel(120, 50));
        Robo.click(draw.findViewById(R.id.undo_btn));
        assertEquals(Color.BLUE, shown().getPixel(120, 50));
        assertTrue(!shows(R.id.undo_btn) && shows(R.id.redo_btn));
        Robo.click(draw.findViewById(R.id.redo_btn));
        assertEquals(pen, shown().getPixel(120, 50));
        assertTrue(shows(R.id.undo_btn) && shows(R.id.redo_btn));

        // A picked picture becomes the new base: a new step, which drops the one undone.
        Robo.click(draw.findViewById(R.id.qib_album));
        // The album button starts a picker for a result; that request is answered with a paths
        // list holding one green PNG.
        Intent pick = shadowOf(draw).getNextStartedActivityForResult().intent;
        shadowOf(draw).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths",
                new ArrayList<>(List.of(png("picked.png", Color.GREEN)))));
        // The picked picture loads asynchronously; green at x 120 marks it as the shown base.
        Robo.waitUntil(() -> shown().getPixel(120, 50) == Color.GREEN, 10000);
        assertTrue(shows(R.id.undo_btn) && !shows(R.id.redo_btn));
        // Undoing from the picked base lands on the graffiti step with no ink, because the text
        // step was discarded.
        Robo.click(draw.findViewById(R.id.undo_btn));
        assertEquals(0L, count(shown(), ink));
        assertEquals(pen, shown().getPixel(120, 50));

        // Saved as shown: a picture file and a WorkModel row.
        Robo.click(draw.findViewById(R.id.top_bar_right_image));
        // Saving finishes the editor. The single row's path must decode to what was on screen: the
        // graffiti over blue.
        Robo.waitUntil(draw::isFinishing, 10000);
        List<WorkModel> works = LitePal.findAll(WorkModel.class);
        assertEquals(1, works.size());
        Bitmap saved = BitmapFactory.decodeFile(works.get(0).getPath());
        assertEquals(pen, saved.getPixel(120, 50));
        assertEquals(Color.BLUE, saved.getPixel(60, 50));
    }

    @Test
    public void withoutAPathItClosesAndWithoutAllFilesAccessSavingAsksFirst() throws Exception {
        // With no picture path extra, the editor finishes during setup.
        assertTrue(Robolectric.buildActivity(DrawImageActivity.class).setup().get().isFinishing());
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        String op = AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE;
        // MODE_ERRORED for the all-files-access op makes saving ask first. The mode is switched to
        // allowed before the settings screen returns.
        shadowOf(ops).setMode(op, Process.myUid(), "com.jdiadbia.diaud", AppOpsManager.MODE_ERRORED);
        open();
        Robo.click(draw.findViewById(R.id.top_bar_right_image));
        // The grant button in the dialog must open the all-files-access settings screen for a
        // result.
        Robo.click(Robo.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "授权"));
        Intent settings = shadowOf(draw).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        shadowOf(ops).setMode(op, Process.myUid(), "com.jdiadbia.diaud", AppOpsManager.MODE_ALLOWED);
        // Even with RESULT_CANCELED, the save completes once the op is allowed, leaving exactly
        // one WorkModel row.
        shadowOf(draw).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Robo.waitUntil(draw::isFinishing, 10000);
        assertEquals(1, LitePal.findAll(WorkModel.class).size());
    }

    @Test
    public void aFontRowReboundBeforeItsFontLoadsKeepsTheNewFont() {
        // Expects Typeface.DEFAULT from Robo.fontAfterRebind on a two-row adapter whose first row
        // is a plain label and whose second is a bundled font path.
        assertEquals(Typeface.DEFAULT, Robo.fontAfterRebind(new TypefaceAdapter(Arrays.asList("默认字体", "typeface/DejaVuSerif.ttf"))));
    }

    /**
     * Counts exact ARGB matches over every pixel, so anti-aliased edges in other shades are not
     * counted.
     */
    private static long count(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Arrays.stream(pixels).filter(pixel -> pixel == color).count();
    }
}
