/*
 * Fills WallpaperFrame's five bound views from its inflated layout by assigning the
 * package-private fields directly, and runs on the UI thread as its annotation marks.
 */
package live.gzk.ffkh.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jdiadbia.diaud.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public class WallpaperFrame_ViewBinding implements Unbinder {
  @UiThread
  public WallpaperFrame_ViewBinding(WallpaperFrame target, View source) {
    // Each lookup fails with an error naming the field if its id is missing or has another type,
    // so the layout must provide all five ids.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", DrawableIndicator.class);
    target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
