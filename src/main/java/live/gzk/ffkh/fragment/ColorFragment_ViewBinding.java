/*
 * Binds the grid and feed container to the fragment and gives each of the four color buttons a
 * click listener. Each listener forwards the clicked view to the fragment's onClick, which tells
 * the buttons apart by id.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;

public class ColorFragment_ViewBinding implements Unbinder {
  @UiThread
  public ColorFragment_ViewBinding(final ColorFragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    // One local variable is reused for each button lookup, and each findRequiredView throws if its
    // id is absent from the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled
    // on the main thread, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
