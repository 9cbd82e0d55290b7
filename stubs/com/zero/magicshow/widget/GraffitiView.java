// Stand-in for MagicShow's GraffitiView, which is not served here: strokes drawn by touch into a
// transparent bitmap the size of the view, in a pen colour and width, or cleared by the eraser.
package com.zero.magicshow.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GraffitiView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap paintBit;
    private Canvas canvas;
    private float graffitiWidth = 10;
    private float eraserWidth = 30;
    private boolean eraser;
    private boolean drawn;
    private float lastX, lastY;

    public GraffitiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        paintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(paintBit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(paintBit, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            paint.setStrokeWidth(eraser ? eraserWidth : graffitiWidth);
            paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
            canvas.drawLine(lastX, lastY, event.getX(), event.getY(), paint);
            drawn |= !eraser;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setGraffitiWidth(float width) {
        graffitiWidth = width;
    }

    public float getGraffitiWidth() {
        return graffitiWidth;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
    }

    public float getEraserWidth() {
        return eraserWidth;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    /** True once a pen stroke was drawn since the last clearAll. */
    public boolean hasDrawn() {
        return drawn;
    }

    public Bitmap getPaintBit() {
        return paintBit;
    }

    /** The panel may close before the view was ever laid out, when it has no bitmap yet. */
    public void clearAll() {
        if (paintBit != null) {
            paintBit.eraseColor(Color.TRANSPARENT);
        }
        drawn = false;
        invalidate();
    }
}
