/*
 * Binds DetailActivity's top bar, progress web view and banner container by view ID. Each lookup
 * throws if the ID is missing or the view has another type. The top bar is found under the
 * lowercase ID topbar.
 */
package live.gzk.ffkh.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.gzk.ffkh.view.ProgressWebView;

public class DetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
