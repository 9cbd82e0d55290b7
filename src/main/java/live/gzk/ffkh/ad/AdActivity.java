package live.gzk.ffkh.ad;

import android.view.ViewGroup;

import live.gzk.ffkh.base.BaseActivity;

/**
 * Screen with ads: showAd shows an ad when one is due and then calls onAdFinished. The timing
 * fields are shared by every screen; SplashActivity resets them on each cold launch.
 */
public abstract class AdActivity extends BaseActivity {
    /**
     * 0 means no check has run yet. isAdDue adds the time since this start to adTimerElapsed.
     */
    public static long adTimerStart = 0L;
    public static long adTimerElapsed = 0L;
    /**
     * true lets the first ad show without waiting for adDelayMillis.
     */
    public static boolean firstShow = true;
    /** Least time between two ads; the backend's adDelay sets it. */
    public static long adDelayMillis = 60 * 1000;

    protected void showAd() {
        // The method reference calls the subclass's override of onAdFinished.
        AdManager.getInstance().show(this, this::onAdFinished);
    }

    /** Runs once the ad asked for by showAd has closed, or at once when none shows. */
    protected void onAdFinished() {
    }

    protected void showBanner(ViewGroup... containers) {
        // Banners are 50 dp high.
        AdManager.getInstance().showIn(50, containers);
    }
}
