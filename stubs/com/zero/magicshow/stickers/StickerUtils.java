// Stand-in for MagicShow's StickerUtils, which is not served here: puts a raw picture, or a text
// drawn in its colour and typeface, on the sticker view.
package com.zero.magicshow.stickers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class StickerUtils {
    public static void addSticker(StickerView view, int rawId) {
        view.addSticker(BitmapFactory.decodeResource(view.getResources(), rawId));
    }

    /** The text at 32sp on a transparent bitmap just its size. */
    public static void addTextSticker(StickerView view, String text, int color, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextSize(32 * view.getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(paint.measureText(text))),
                Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent)), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        view.addSticker(bitmap);
    }
}
