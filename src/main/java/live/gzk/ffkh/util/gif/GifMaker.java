package live.gzk.ffkh.util.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import com.squareup.gifencoder.GifEncoder;
import com.squareup.gifencoder.ImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import live.gzk.ffkh.App;
import live.gzk.ffkh.entity.GifPicModel;

/**
 * Writes the frames as one looping GIF into the app's pictures folder.
 */
public class GifMaker {
    /**
     * Each frame is fitted and centred on a width × height page of canvasColor, with the frame
     * overlay (or null) stretched over the page, and shown for delay milliseconds. Returns the
     * GIF's path, or null, leaving no file, when a picture can't be read or the file can't be
     * written.
     */
    public static String createGif(List<GifPicModel> frames, Bitmap frameOverlay, int delay, int canvasColor,
                                   int width, int height) {
        // Named by the current time in milliseconds, so two calls in the same millisecond would
        // name the same file.
        String path = App.getInstance().getPicturesPath() + "/" + System.currentTimeMillis() + ".gif";
        try (OutputStream out = new FileOutputStream(path)) {
            // A loop count of 0 repeats for ever.
            GifEncoder encoder = new GifEncoder(out, width, height, 0);
            ImageOptions options = new ImageOptions().setDelay(delay, TimeUnit.MILLISECONDS);
            // One page bitmap and one pixel buffer serve every frame, so each frame erases the
            // page before drawing.
            Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(page);
            int[] pixels = new int[width * height];
            for (GifPicModel model : frames) {
                // decodeFile returns null for an unreadable file; the next line then throws and
                // the catch removes the partial file.
                Bitmap picture = BitmapFactory.decodeFile(model.getPath());
                // Fit inside: the smaller ratio wins. Example: a 400×200 picture on a 200×200 page
                // scales by 0.5 to 200×100, drawn from y 50 to 150.
                float scale = Math.min((float) width / picture.getWidth(), (float) height / picture.getHeight());
                float w = picture.getWidth() * scale, h = picture.getHeight() * scale;
                page.eraseColor(canvasColor);
                canvas.drawBitmap(picture, null, new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null);
                if (frameOverlay != null) {
                    canvas.drawBitmap(frameOverlay, null, new Rect(0, 0, width, height), null);
                }
                page.getPixels(pixels, 0, width, 0, 0, width, height);
                encoder.addImage(pixels, width, options);
            }
            // Writes the GIF trailer; the try block closes the stream afterwards.
            encoder.finishEncoding();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            new File(path).delete();
            return null;
        }
    }
}
