package live.gzk.ffkh.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.jdiadbia.diaud.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds webView and topBar for PrivacyActivity; both ids must exist in activity_privacy.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        target.webView = c.c(source, R.id.webView, "field 'webView'", WebView.class);
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    }
}
