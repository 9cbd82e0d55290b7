package live.gzk.ffkh.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import live.gzk.ffkh.view.ProgressWebView;

public class DetailActivity_ViewBinding implements Unbinder {
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    // This layout uses the id topbar, unlike the topBar id bound in the other screens.
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = c.c(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }
}
