/*
 * Stand-in for the ad SDK, which is not served here (an ad service is not rebuilt): a plain
 * placeholder that lets the app's ad code run.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/** The splash ad: a blank placeholder view that shows in the container and closes by itself. */
public class CSJSplashAd {
    /** How long the placeholder stays before it closes. */
    public static final long SHOW_MILLIS = 3000;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }

    /**
     * Always 0 in this stub, while the SDK gives the loaded ad's own interaction type.
     */
    public int getInteractionType() {
        return 0;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = new View(container.getContext());
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(v -> listener.onSplashAdClick(this));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onSplashAdShow(this));
        // 3 is the close type of an ad whose time ran out.
        main.postDelayed(() -> listener.onSplashAdClose(this, 3), SHOW_MILLIS);
    }
}
