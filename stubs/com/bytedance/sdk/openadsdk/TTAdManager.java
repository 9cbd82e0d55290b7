/*
 * Stand-in for the ad SDK, which is not served here (an ad service is not rebuilt): a plain
 * placeholder that lets the app's ad code run.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
