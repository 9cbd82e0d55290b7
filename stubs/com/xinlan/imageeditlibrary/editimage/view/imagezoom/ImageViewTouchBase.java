// Stand-in for ImageViewTouchBase of com.xinlan.imageeditlibrary, which is not served here: an
// ImageView that shows its bitmap through a base matrix, which fits the bitmap to the view as the
// DisplayType says, followed by the user's zoom and pan (mSuppMatrix, moved by ImageViewTouch).
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {
        /** The bitmap as it is, at the top left. */
        NONE,
        /** Scaled to fit the view and centred. */
        FIT_TO_SCREEN
    }

    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mBaseMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows the bitmap with the zoom reset. The drawable keeps the bitmap's own size, so the
     * matrix maps bitmap pixels onto the view.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setTargetDensity(bitmap.getDensity());
        setImageDrawable(drawable);
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    /**
     * The matrix from bitmap pixels to view coordinates, as shown now.
     */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(mBaseMatrix);
        matrix.postConcat(mSuppMatrix);
        return matrix;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            updateBaseMatrix();
        }
    }

    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
    }

    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        if (mDisplayType == DisplayType.FIT_TO_SCREEN && getDrawable() != null && getWidth() > 0) {
            float w = getDrawable().getIntrinsicWidth();
            float h = getDrawable().getIntrinsicHeight();
            float scale = Math.min(getWidth() / w, getHeight() / h);
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        }
        applyMatrix();
    }
}
