/*
 * Stand-in for the ad SDK, which is not served here (an ad service is not rebuilt): a plain
 * placeholder that lets the app's ad code run.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Starts the SDK: it succeeds for a numeric app id and fails for any other. */
public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, String appId, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(appId) && TextUtils.isDigitsOnly(appId)) {
                callback.success();
            } else {
                callback.fail(4000, "app id is not valid: " + appId);
            }
        });
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
