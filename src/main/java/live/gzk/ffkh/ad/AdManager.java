package live.gzk.ffkh.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * Shows the ads that screens wait for, their banners and feed ads. An ad shows when ads are on and
 * it is due (the first one, then one every AdActivity.adDelayMillis); it is a placeholder that
 * closes by itself, after which the screen goes on. With ads closed the screen goes on at once.
 */
public class AdManager {
    static final long AD_SHOW_MILLIS = 1500;
    private static final AdManager instance = new AdManager();
    /**
     * One instance serves every screen, so turning auto-show off holds for all of them until it is
     * turned back on.
     */
    private boolean autoShow = true;

    public static AdManager getInstance() {
        return instance;
    }

    /** Once the screen has set itself up, shows a due ad there if auto-show is still on. */
    public void attach(Activity activity) {
        // post runs after the current message, so the screen's onCreate and init have finished
        // first.
        activity.getWindow().getDecorView().post(() -> {
            if (autoShow) {
                // No callback is passed, because nothing waits on this ad.
                show(activity, null);
            }
        });
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    private static boolean isAdDue() {
        long now = SystemClock.elapsedRealtime();
        // Each check adds the time since the previous one, so elapsed is the time since the last
        // ad. E.g. with a 60 s delay and an ad at 10 s, a check at 50 s has 40 s and shows
        // nothing; one at 80 s has 70 s and shows.
        if (AdActivity.adTimerStart > 0) {
            AdActivity.adTimerElapsed += now - AdActivity.adTimerStart;
        }
        // The start moves on at every check, so no stretch of time is counted twice.
        AdActivity.adTimerStart = now;
        if (!AdActivity.firstShow && AdActivity.adTimerElapsed < AdActivity.adDelayMillis) {
            return false;
        }
        AdActivity.firstShow = false;
        AdActivity.adTimerElapsed = 0;
        return true;
    }

    public void show(Activity activity, Runnable onFinished) {
        // While ads are closed isAdDue is not called, so the timer does not advance.
        if (AdConfig.closeAd || !isAdDue()) {
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder(activity, ViewGroup.LayoutParams.MATCH_PARENT));
        // Back cannot skip it; it closes itself after AD_SHOW_MILLIS.
        dialog.setCancelable(false);
        // onFinished runs on dismiss, so it fires however the dialog closes.
        dialog.setOnDismissListener(d -> {
            if (onFinished != null) {
                onFinished.run();
            }
        });
        dialog.show();
        dialog.getWindow().getDecorView().postDelayed(dialog::dismiss, AD_SHOW_MILLIS);
    }

    /** Fills each container with a placeholder ad, or hides them while ads are closed. */
    public void showIn(int heightDp, ViewGroup... containers) {
        for (ViewGroup container : containers) {
            if (container == null) {
                continue;
            }
            // Emptied first so that repeated calls do not stack placeholders.
            container.removeAllViews();
            if (AdConfig.closeAd) {
                container.setVisibility(View.GONE);
            } else {
                container.addView(placeholder(container.getContext(), QMUIDisplayHelper.dp2px(container.getContext(), heightDp)));
                container.setVisibility(View.VISIBLE);
            }
        }
    }

    private static View placeholder(Context context, int height) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
