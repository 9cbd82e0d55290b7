/*
 * Starts the ad SDK and keeps the outcome in a static flag. init sets the flag before forwarding
 * success or failure to the caller, and isInitSuccess reads it, giving false until a success
 * arrives.
 */
package live.gzk.ffkh.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import live.gzk.ffkh.App;

/**
 * Starts the ad SDK with this build's app id and remembers whether it started.
 */
public class AdSdkManager {
    private static boolean initSuccess;

    public static void init(TTAdSdk.Callback callback) {
        // AdConfig.getAppId gives "1" until the backend ids are stored.
        TTAdSdk.init(App.getInstance(), AdConfig.getAppId(), new TTAdSdk.Callback() {
            @Override
            public void success() {
                initSuccess = true;
                callback.success();
            }

            @Override
            public void fail(int code, String msg) {
                initSuccess = false;
                callback.fail(code, msg);
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
