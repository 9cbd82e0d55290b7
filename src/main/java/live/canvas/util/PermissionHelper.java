/*
 * Runs a permission request through an activity's result registry and calls back only when every
 * asked permission checks as granted. request checks first and calls back at once when all
 * permissions already hold. Otherwise it builds either the all-files settings intent or a
 * runtime-permission dialog intent, registers a launcher that unregisters itself, and rechecks
 * with isGranted when the result returns.
 */
package live.canvas.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks for permissions, then calls back once all of them are granted (at once when they already
 * are). MANAGE_EXTERNAL_STORAGE is all-files access, granted on its settings page from Android 11
 * on; before that the write permission stands for it.
 */
public class PermissionHelper {
    public interface Callback {
        void onGranted();
    }

    /**
     * activity must be a ComponentActivity or the cast below throws. A refusal calls nothing.
     */
    public static void request(Activity activity, Callback callback, String... permissions) {
        if (isGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        Intent intent;
        // On Android 11 and later, asking for CAMERA plus MANAGE_EXTERNAL_STORAGE opens only the
        // settings page. The callback then still needs CAMERA to have been granted earlier.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
        } else {
            // The clone leaves the caller's array untouched, so the recheck still sees
            // MANAGE_EXTERNAL_STORAGE and maps it itself.
            String[] asked = permissions.clone();
            for (int n = 0; n < asked.length; n++) {
                if (asked[n].equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    asked[n] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
            }
            intent = new ActivityResultContracts.RequestMultiplePermissions().createIntent(activity, asked);
        }
        // The answer, from the permission dialog or the settings page, is checked again when it
        // comes back.
        AtomicReference<ActivityResultLauncher<Intent>> launcher = new AtomicReference<>();
        // Without a lifecycle owner, the registration lasts until the unregister in the callback.
        // The AtomicReference lets the lambda reach the launcher that register is still returning.
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register("PermissionHelper",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher.get().unregister();
                    if (isGranted(activity, permissions)) {
                        callback.onGranted();
                    }
                }));
        launcher.get().launch(intent);
    }

    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean granted;
            if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                // Before Android 11 this recurses once with WRITE_EXTERNAL_STORAGE, which takes
                // the ordinary branch.
                granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                        : isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            // The loop stops at the first missing permission. An empty list gives true, so request
            // calls back at once.
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
