/*
 * Fills Page1Fragment's three bound view fields from its inflated layout; the fields are
 * package-private so this class can assign them.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Page1Fragment_ViewBinding implements Unbinder {
  @UiThread
  public Page1Fragment_ViewBinding(Page1Fragment target, View source) {
    // findRequiredViewAsType fails with an error naming the field if the id is missing or has
    // another type.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
