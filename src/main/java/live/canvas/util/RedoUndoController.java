package live.canvas.util;

import android.graphics.Bitmap;
import android.view.View;

import com.jdiadbia.diaud.R;

import java.util.ArrayList;
import java.util.List;

import live.gzk.ffkh.activity.DrawImageActivity;

/**
 * Keeps the recorded bitmaps in order. The undo_btn and redo_btn of the given panel step back and
 * forth through them, each shown only when there is a step that way, and hand the bitmap to the
 * activity without recording it again.
 */
public class RedoUndoController {
    private final DrawImageActivity activity;
    private final View panel;
    private final View undoBtn;
    private final View redoBtn;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * -1 while nothing is recorded; otherwise the index of the bitmap shown now.
     */
    private int current = -1;

    public RedoUndoController(DrawImageActivity activity, View panel) {
        this.activity = activity;
        this.panel = panel;
        undoBtn = panel.findViewById(R.id.undo_btn);
        redoBtn = panel.findViewById(R.id.redo_btn);
        undoBtn.setOnClickListener(v -> moveTo(current - 1));
        redoBtn.setOnClickListener(v -> moveTo(current + 1));
        updateButtons();
    }

    /**
     * A new step drops the steps that were undone before it.
     */
    public void record(Bitmap bitmap) {
        // E.g. with 5 bitmaps and current 2, indices 3 and 4 go and the new one becomes index 3.
        // With current -1 the range is empty.
        bitmaps.subList(current + 1, bitmaps.size()).clear();
        bitmaps.add(bitmap);
        current = bitmaps.size() - 1;
        updateButtons();
    }

    private void moveTo(int index) {
        current = index;
        updateButtons();
        // false keeps the activity from recording it, which would clear the redo steps.
        activity.setResultBitmap(bitmaps.get(index), false);
    }

    private void updateButtons() {
        // Undo hides at index 0, so moveTo never goes below the first bitmap. INVISIBLE rather
        // than GONE keeps each button's space, so the other one does not shift.
        undoBtn.setVisibility(current > 0 ? View.VISIBLE : View.INVISIBLE);
        redoBtn.setVisibility(current < bitmaps.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    public void setVisible(boolean visible) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onDestroy() {
        bitmaps.clear();
    }
}
