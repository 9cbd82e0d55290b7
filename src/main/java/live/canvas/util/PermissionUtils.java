package live.canvas.util;

import android.app.Activity;

/**
 * Asks for permissions, then calls back once all of them are granted; the asking is
 * PermissionHelper's.
 */
public class PermissionUtils {
    public interface OnGrantedListener {
        void onGranted();
    }

    public static void requestPermission(Activity activity, OnGrantedListener listener, String... permissions) {
        // Only adapts OnGrantedListener to PermissionHelper.Callback and behaves like
        // PermissionHelper.request.
        PermissionHelper.request(activity, listener::onGranted, permissions);
    }
}
