package live.gzk.ffkh.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jdiadbia.diaud.R;

import live.gzk.ffkh.App;

/**
 * Ad switches and ids. The store ids come from the ad backend's fallback config (SplashActivity),
 * one per store, each as "appId,splashCodeId"; the one of this build's channel is used. They are
 * kept in preferences, so a later launch asks the backend by its app id.
 */
public class AdConfig {
    public static final String umengAppKey = "umeng_app_key";
    /** true closes every ad. */
    public static boolean closeAd = false;
    /**
     * Set from the backend. At 3 and up, isSplashLimited reports true.
     */
    public static int currentAdMode = 0;
    public static boolean showSplashAd = true;

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    private static String storeIds() {
        // The key is this build's channel string, so only the setter for the matching store is
        // read. E.g. channel "vivo" reads what setVivoId stored.
        return prefs().getString(App.getInstance().getString(R.string.channel), "");
    }

    /** "1" while no ids are set. */
    public static String getAppId() {
        String ids = storeIds();
        // "1" comes back only for a missing or empty entry. E.g. "5001,887" gives the app id 5001.
        return TextUtils.isEmpty(ids) ? "1" : ids.split(",", -1)[0];
    }

    public static String getSplashCodeId() {
        String[] ids = storeIds().split(",", -1);
        // With "5001,887" this gives 887; a value with no comma gives "".
        return ids.length > 1 ? ids[1] : "";
    }

    /** The splash ad is held back in modes 3 and up unless the backend allows it. */
    public static boolean isSplashLimited() {
        return currentAdMode >= 3;
    }

    private static void setId(String store, String ids) {
        // apply writes to disk later, but the in-memory preferences hold the value at once, so the
        // next getAppId sees it.
        prefs().edit().putString(store, ids).apply();
    }

    public static void setAppName(String appName) {
        setId("appName", appName);
    }

    public static void setHuaweiId(String ids) {
        setId("huawei", ids);
    }

    public static void setVivoId(String ids) {
        setId("vivo", ids);
    }

    public static void setXiaomiId(String ids) {
        setId("xiaomi", ids);
    }

    public static void setOppoId(String ids) {
        setId("oppo", ids);
    }

    public static void setThreeId(String ids) {
        setId("three", ids);
    }
}
