// Stand-in for a permission library's checker, which is not served here. MANAGE_EXTERNAL_STORAGE
// is the all-files access of Android 11 on; before that the write permission stands for it.
package permission.lib.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    public static boolean isGranted(Context context, String permission) {
        if (permission.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
