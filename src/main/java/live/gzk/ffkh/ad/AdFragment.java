package live.gzk.ffkh.ad;

import android.widget.FrameLayout;

import live.gzk.ffkh.base.BaseFragment;

/**
 * Tab with ads: showAd shows an ad when one is due and then calls onAdFinished.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        // requireActivity throws while the fragment is detached, so call this only while it is
        // attached.
        AdManager.getInstance().show(requireActivity(), this::onAdFinished);
    }

    protected void onAdFinished() {
    }

    protected void showFeedAd(FrameLayout container) {
        // Feed ads are 120 dp high.
        AdManager.getInstance().showIn(120, container);
    }
}
