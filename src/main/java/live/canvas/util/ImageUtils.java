package live.canvas.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.quexin.pickmedialib.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import live.gzk.ffkh.App;

public class ImageUtils {
    /**
     * Saves into the app's pictures folder and has the media store scan it, so the system gallery
     * shows it.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        String path = saveBitmap(context, bitmap, App.getInstance().getPicturesPath());
        MediaUtils.scanFile(context, path);
        return path;
    }

    /**
     * Writes the bitmap as a PNG named by the current time into folder and returns its path, or
     * null when it can't be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String folder) {
        // The file is named by the millisecond, so two saves in the same millisecond overwrite
        // each other. A missing folder fails here and gives null.
        File file = new File(folder, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * base on a background colour, with overlay stretched over it: the overlay is drawn at the
     * size of a view over the picture, the result has the picture's size.
     */
    public static Bitmap mergeBitmap(Bitmap base, Bitmap overlay, int background) {
        // ARGB_8888 keeps transparency. The result takes base's size, so with a 1080x1920 base a
        // 540x960 overlay is drawn at twice its size.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The background shows through wherever base is transparent.
        canvas.drawColor(background);
        canvas.drawBitmap(base, 0, 0, null);
        // A null source rect takes the whole overlay. It is stretched, not cropped, so an overlay
        // of another aspect ratio is distorted.
        canvas.drawBitmap(overlay, null, new Rect(0, 0, base.getWidth(), base.getHeight()), null);
        return result;
    }

    public static Bitmap viewToBitmap(View view) {
        // createBitmap throws when the view has no size yet, e.g. before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
