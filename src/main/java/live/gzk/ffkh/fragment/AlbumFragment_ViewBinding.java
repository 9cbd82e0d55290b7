/*
 * Looks up the grid and the feed container in the inflated layout and assigns them to the
 * fragment's fields. findRequiredViewAsType throws if either id is missing or has another view
 * type, and unbind clears nothing.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  @UiThread
  public AlbumFragment_ViewBinding(AlbumFragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
