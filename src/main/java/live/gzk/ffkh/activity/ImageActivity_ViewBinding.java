/*
 * Binds ImageActivity's grid, top bar and first banner container by view ID. Each lookup throws if
 * the layout lacks the ID or holds a view of another type. The second banner container is not
 * bound here; init looks it up.
 */
package live.gzk.ffkh.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageActivity_ViewBinding implements Unbinder {
  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
