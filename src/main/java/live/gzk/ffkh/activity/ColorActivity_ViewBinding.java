/*
 * Binds ColorActivity's top bar and grid by view ID. Either lookup throws if the layout lacks the
 * ID or holds a view of another type.
 */
package live.gzk.ffkh.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ColorActivity_ViewBinding implements Unbinder {
  @UiThread
  public ColorActivity_ViewBinding(ColorActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
