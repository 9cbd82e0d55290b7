/*
 * Adds single-selection tracking on top of `BaseQuickAdapter`: one public index marks the checked
 * row, and subclasses compare each bound item's position with it to draw the checked state.
 */
package live.gzk.ffkh.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0 because it is an int field. Subclasses set it in their constructors, and
     * `setCheckedPosition` moves it.
     */
    public int checkedPosition;

    public BaseCheckPositionAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces the item at the checked index through `setData`, but only when the index is not
     * negative.
     */
    public void updateCheckedItem(T data) {
        if (checkedPosition >= 0) {
            setData(checkedPosition, data);
        }
    }

    /**
     * Returns false and changes nothing if the position is already checked or lies past the last
     * item. Otherwise both the old and the new rows are redrawn. For example, moving from 2 to 5
     * refreshes row 2 (unchecking it) and row 5 (checking it).
     */
    public boolean setCheckedPosition(int position) {
        if (checkedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        // The old index must be saved before the field is overwritten, or the previously checked
        // row would never be told to redraw.
        int lastCheckedPosition = checkedPosition;
        this.checkedPosition = position;
        notifyItemChanged(lastCheckedPosition);
        notifyItemChanged(checkedPosition);
        return true;
    }
}
