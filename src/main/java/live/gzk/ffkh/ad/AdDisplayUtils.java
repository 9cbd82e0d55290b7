package live.gzk.ffkh.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes asked of the ad SDK for the splash ad: the whole screen, in pixels for the image and in dp
 * for the express view.
 */
public class AdDisplayUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getImageWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getImageHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static float getExpressViewWidth(Context context) {
        // Pixels divided by density give dp: 1080 px at density 3.0 is 360 dp.
        return metrics(context).widthPixels / metrics(context).density;
    }

    public static float getExpressViewHeight(Context context, int imageHeight) {
        // imageHeight is in pixels: 2340 px at density 3.0 gives 780 dp.
        return imageHeight / metrics(context).density;
    }
}
