// Stand-in for a permission library, which is not served here (its short names are the ones the
// callers use). MANAGE_EXTERNAL_STORAGE is the all-files access of Android 11 on; before that the
// write permission stands for it.
package d.d.a;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;

public class k0 {
    /** Whether every permission is granted. */
    public static boolean f(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; all-files access is asked on its settings page. */
    public static void r(Context context, String... permissions) {
        Activity activity = (Activity) context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            String[] asked = permissions.clone();
            for (int n = 0; n < asked.length; n++) {
                if (asked[n].equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    asked[n] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
            }
            ActivityCompat.requestPermissions(activity, asked, 0);
        }
    }

    private static boolean granted(Context context, String permission) {
        if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
