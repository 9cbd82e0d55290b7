/*
 * Fills ZixunFragment's two bound views from its inflated layout by assigning the package-private
 * fields.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;

public class ZixunFragment_ViewBinding implements Unbinder {
  @UiThread
  public ZixunFragment_ViewBinding(ZixunFragment target, View source) {
    // Throws with the field name in the message if the id is missing or of another type.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
