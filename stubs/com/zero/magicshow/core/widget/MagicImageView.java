// Stand-in for MagicShow's MagicImageView, which is not served here: instead of a GPU renderer it
// computes the filter and the adjustments on the bitmap's pixels in software, one ColorMatrix for
// the filter and one for each adjustment, plus GPUImage's 3×3 sharpen.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zero.magicshow.core.filter.type.FilterType;

import java.util.EnumMap;
import java.util.Map;

public class MagicImageView extends ImageView {
    /** The picture as set, or as baked by applyFilter. */
    private Bitmap origin;
    /** origin with the filter and the adjustments: what the view shows. */
    private Bitmap bitmap;
    private FilterType filter = FilterType.NONE;
    private final Map<FilterType, Float> adjustments = new EnumMap<>(FilterType.class);

    public MagicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    /** The real view is a GLSurfaceView; this one draws in the window, so it has no surface to order. */
    public void setZOrderOnTop(boolean onTop) {
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        origin = bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Renders origin again with the current filter and adjustments. */
    public void refresh() {
        bitmap = render();
        super.setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getOriginBitmap() {
        return origin;
    }

    /** A new filter starts from no adjustments. */
    public void setFilter(FilterType type) {
        filter = type;
        adjustments.clear();
        refresh();
    }

    public void adjustFilter(float value, FilterType type) {
        adjustments.put(type, value);
        refresh();
    }

    /** Bakes what is shown into origin; the filter and adjustments go back to none. */
    public void applyFilter() {
        origin = bitmap;
        filter = FilterType.NONE;
        adjustments.clear();
    }

    public void restore() {
        setFilter(FilterType.NONE);
    }

    private Bitmap render() {
        ColorMatrix matrix = new ColorMatrix(look(filter));
        for (Map.Entry<FilterType, Float> e : adjustments.entrySet()) {
            matrix.postConcat(adjustment(e.getKey(), e.getValue()));
        }
        float[] m = matrix.getArray();
        int w = origin.getWidth(), h = origin.getHeight();
        int[] px = new int[w * h];
        origin.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            float r = px[i] >> 16 & 0xff, g = px[i] >> 8 & 0xff, b = px[i] & 0xff, a = px[i] >>> 24;
            px[i] = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]) << 24
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
        Float sharpness = adjustments.get(FilterType.SHARPEN);
        if (sharpness != null && sharpness != 0) {
            px = sharpen(px, w, h, sharpness);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static float[] look(FilterType type) {
        switch (type) {
            case WARM: return rgb(1.1f, 1f, 0.85f, 10, 0, -10);
            case COOL: return rgb(0.85f, 1f, 1.15f, -10, 0, 10);
            case ROMANCE: return rgb(1.1f, 0.95f, 1.05f, 15, 0, 10);
            case EMERALD: return rgb(0.9f, 1.15f, 1f, 0, 10, 0);
            case SUNSET: return rgb(1.2f, 1f, 0.8f, 15, 0, -15);
            case ANTIQUE: return new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0};
            case BLACKWHITE: return saturation(0);
            default: return rgb(1, 1, 1, 0, 0, 0);
        }
    }

    /**
     * Ranges as GifEditorActivity maps them: brightness -0.5..0.5 added, contrast 0..4 around the
     * middle grey, saturation 0..2, hue 0..360 degrees. Sharpen is no colour change.
     */
    private static ColorMatrix adjustment(FilterType type, float v) {
        switch (type) {
            case BRIGHTNESS: return new ColorMatrix(rgb(1, 1, 1, v * 255, v * 255, v * 255));
            case CONTRAST: float o = 128 * (1 - v);
                return new ColorMatrix(rgb(v, v, v, o, o, o));
            case SATURATION: return new ColorMatrix(saturation(v));
            case HUE: float cos = (float) Math.cos(Math.toRadians(v)), sin = (float) Math.sin(Math.toRadians(v));
                float lr = 0.213f, lg = 0.715f, lb = 0.072f;
                return new ColorMatrix(new float[]{
                        lr + cos * (1 - lr) - sin * lr, lg - cos * lg - sin * lg, lb - cos * lb + sin * (1 - lb), 0, 0,
                        lr - cos * lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb - cos * lb - sin * 0.283f, 0, 0,
                        lr - cos * lr - sin * (1 - lr), lg - cos * lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                        0, 0, 0, 1, 0});
            default: return new ColorMatrix();
        }
    }

    private static float[] rgb(float r, float g, float b, float dr, float dg, float db) {
        return new float[]{r, 0, 0, 0, dr, 0, g, 0, 0, dg, 0, 0, b, 0, db, 0, 0, 0, 1, 0};
    }

    private static float[] saturation(float s) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(s);
        return matrix.getArray();
    }

    /** GPUImage's sharpen: centre × (1 + 4s) less s × each of the four neighbours, s in -4..4. */
    private static int[] sharpen(int[] px, int w, int h, float s) {
        int[] out = px.clone();
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x, v = px[i] & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int n = (px[i - 1] >> shift & 0xff) + (px[i + 1] >> shift & 0xff)
                            + (px[i - w] >> shift & 0xff) + (px[i + w] >> shift & 0xff);
                    v |= clamp((1 + 4 * s) * (px[i] >> shift & 0xff) - s * n) << shift;
                }
                out[i] = v;
            }
        }
        return out;
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
