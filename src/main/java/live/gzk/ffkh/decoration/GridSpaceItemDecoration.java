package live.gzk.ffkh.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid of spanCount columns: horizontalSpacing between columns and
 * verticalSpacing between rows, none at the outer edges, so every column keeps the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpaceItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position.
        if (position < 0) {
            return;
        }
        // The column follows from the position only while every item takes exactly one span.
        int column = position % spanCount;
        // Each column gives up an equal share of the spacing between its neighbours.
        outRect.left = column * horizontalSpacing / spanCount;
        // Example: spanCount 3 and spacing 30 give column 0 left 0, right 20; column 1 left 10,
        // right 10; column 2 left 20, right 0. Every column loses 20 and each gap adds up to 30.
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // The first row gets no top spacing.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
