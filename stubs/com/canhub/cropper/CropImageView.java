// Stand-in for CanHub's CropImageView, which is not served here (its artifact needs view binding,
// which is not): the picture stretched over the view, with a crop window of a fixed aspect ratio,
// as large as fits and centred, that the user drags about.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF window = new RectF();
    private final Paint border = new Paint();
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectX = 1, aspectY = 1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(3);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetWindow();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetWindow();
    }

    /** The part of the picture under the window, in the picture's own pixels. */
    public Bitmap getCroppedImage() {
        float sx = (float) bitmap.getWidth() / getWidth(), sy = (float) bitmap.getHeight() / getHeight();
        int left = Math.round(window.left * sx), top = Math.round(window.top * sy);
        return Bitmap.createBitmap(bitmap, left, top, Math.min(bitmap.getWidth() - left, Math.round(window.width() * sx)),
                Math.min(bitmap.getHeight() - top, Math.round(window.height() * sy)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        resetWindow();
    }

    private void resetWindow() {
        float w = getWidth(), h = getHeight();
        if (fixedAspectRatio && w * aspectY > h * aspectX) {
            w = h * aspectX / aspectY;
        } else if (fixedAspectRatio) {
            h = w * aspectY / aspectX;
        }
        window.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // The picture is stretched over the whole view here, while CanHub's keeps its aspect
            // ratio.
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, getWidth(), getHeight()), null);
        }
        canvas.save();
        canvas.clipOutRect(window);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(window, border);
    }

    /** Moves the window with the finger, never past the view's edges. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The window only moves here, while CanHub's also lets the user resize it by its edges.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            float dx = Math.max(-window.left, Math.min(getWidth() - window.right, event.getX() - lastX));
            float dy = Math.max(-window.top, Math.min(getHeight() - window.bottom, event.getY() - lastY));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
