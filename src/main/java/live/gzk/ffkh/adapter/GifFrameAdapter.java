/*
 * Shows an editable, numbered strip of GIF frames that can be reordered or deleted by dragging.
 * `bindRecyclerView` attaches an `ItemTouchHelper` and a click listener: a tap is reported to the
 * `FrameActionListener`, and a long press starts a drag by hand. While a drag is in progress,
 * `DragCallback` swaps entries in the shared `frames` list and reports drag and delete-zone states
 * to the listener. If a frame is let go inside the zone near the bottom edge, it is removed from
 * the list. When the drag ends, all rows are rebound so the 1-based index labels match the new
 * order.
 */
package live.gzk.ffkh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import java.util.ArrayList;
import java.util.Collections;

import live.gzk.ffkh.entity.GifPicModel;
import live.canvas.util.OnRecyclerItemClickListener;

public class GifFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional. Every callback checks it for null before use.
     */
    private FrameActionListener listener;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Shared with callers through the constructor and `getFrames`, so changes made from outside
     * appear in the adapter only after a notify call.
     */
    private final ArrayList<GifPicModel> frames;
    private final ItemTouchHelper touchHelper;
    /**
     * Becomes true once the touch helper asks for the release animation duration, meaning the
     * dragged frame has been let go. Only then may `onChildDraw` delete it.
     */
    private boolean removeEnabled;

    public GifFrameAdapter(Context context, ArrayList<GifPicModel> frames) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.frames = frames;
        this.touchHelper = new ItemTouchHelper(new DragCallback());
    }

    /**
     * Tells the listener that both dragging and the delete zone are off, and disarms deletion for
     * the next drag.
     */
    private void resetState() {
        if (listener != null) {
            listener.onDeleteStateChanged(false);
            listener.onDragStateChanged(false);
        }
        removeEnabled = false;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    /**
     * Must be called once with the list's `RecyclerView` before dragging or taps do anything.
     */
    public void bindRecyclerView(RecyclerView rv) {
        touchHelper.attachToRecyclerView(rv);
        rv.addOnItemTouchListener(new OnRecyclerItemClickListener(rv) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (listener != null) {
                    listener.onItemClick(viewHolder, frames);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                // Long-press drag is turned off in the callback, so this explicit `startDrag` is
                // the only way a drag begins.
                touchHelper.startDrag(viewHolder);
            }
        });
    }

    public ArrayList<GifPicModel> getFrames() {
        return frames;
    }

    /**
     * `start` is read before `addAll`, so the inserted range begins at the old end. For example, 5
     * existing plus 3 new notifies positions 5 to 7. The parameter shadows the field, so
     * `frames.size()` here counts only the new frames.
     */
    public void addFrames(ArrayList<GifPicModel> frames) {
        int start = getItemCount();
        this.frames.addAll(frames);
        notifyItemRangeInserted(start, frames.size());
    }

    public void setListener(FrameActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FrameViewHolder) holder).bind();
    }

    @SuppressLint("InflateParams")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(inflater.inflate(R.layout.item_gif_frame, null));
    }

    /**
     * Allows drag-only reordering (swipe flags are 0) and turns a drop near the bottom edge into a
     * delete.
     */
    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when the drag ends, whether the frame was moved or deleted.
            super.clearView(recyclerView, viewHolder);
            resetState();
            // Rebind all items once the drag has ended
            new Handler().post(GifFrameAdapter.this::notifyDataSetChanged);
        }

        @Override
        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // The helper asks for this duration when the released view starts animating, so this
            // records that the finger has lifted.
            removeEnabled = true;
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts may drag in all four directions, and other layouts only up and down.
            int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                    ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                    : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        /**
         * The delete zone starts 60dp above the bottom of the list. For example, with a 1000px
         * list, an item bottom at 300px and 60dp equal to 180px, a downward offset of 520px or
         * more puts the item in the zone.
         */
        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (listener == null) {
                return;
            }
            // Dragged into the delete area near the bottom of the list
            if (dY >= recyclerView.getHeight() - viewHolder.itemView.getBottom()
                    - QMUIDisplayHelper.dp2px(context, 60)) {
                listener.onDeleteStateChanged(true);
                // While the finger is still down, only the zone state is reported. After release,
                // the frame's row is hidden, removed from both the list and the view, and the
                // state is reset, and default drawing is skipped.
                if (removeEnabled) {
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    // The position is read before `remove`, and the same index is used for the
                    // removal notify, so the data and the view stay in step.
                    int position = viewHolder.getLayoutPosition();
                    frames.remove(position);
                    notifyItemRemoved(position);
                    resetState();
                    return;
                }
            } else {
                // A hidden row means a deleted frame is still being drawn, so the drag is reported
                // as over.
                if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                    listener.onDragStateChanged(false);
                }
                listener.onDeleteStateChanged(false);
            }
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Adjacent swaps carry the dragged frame to the target position while the frames in
            // between shift by one. For example, moving 1 to 3 swaps (1,2) and then (2,3).
            int position = viewHolder.getAdapterPosition();
            int targetPosition = target.getAdapterPosition();
            if (position < targetPosition) {
                for (int i = position; i < targetPosition; i++) {
                    Collections.swap(frames, i, i + 1);
                }
            } else {
                for (int i = position; i > targetPosition; i--) {
                    Collections.swap(frames, i, i - 1);
                }
            }
            // Notifies only the move. The index labels are refreshed by the full rebind in
            // `clearView`.
            notifyItemMoved(position, targetPosition);
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Only the start of a drag is reported here. The end is reported through `resetState`.
            if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                if (listener != null) {
                    listener.onDragStateChanged(true);
                }
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        /**
         * Swipe flags are 0, so this is not called.
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    }

    /**
     * Receives taps together with the live frame list, plus on/off changes for dragging and for
     * the delete zone.
     */
    public interface FrameActionListener {
        void onItemClick(RecyclerView.ViewHolder itemHolder, ArrayList<GifPicModel> frames);

        void onDeleteStateChanged(boolean deletable);

        void onDragStateChanged(boolean dragging);
    }

    private class FrameViewHolder extends RecyclerView.ViewHolder {

        private final QMUIFrameLayout frameLayout;
        private final TextView indexText;
        private final ImageView imageView;

        public FrameViewHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.qfl_item);
            imageView = itemView.findViewById(R.id.iv_item);
            indexText = itemView.findViewById(R.id.tv_item);
        }

        @SuppressLint("SetTextI18n")
        public void bind() {
            // The layout position gives the index into `frames`, and the label is one-based, so
            // position 0 shows "1".
            int position = getLayoutPosition();
            Glide.with(context).load(frames.get(position).getPath()).into(imageView);
            indexText.setText((position + 1) + "");
            frameLayout.setRadius(QMUIDisplayHelper.dp2px(context, 5));
        }
    }
}
