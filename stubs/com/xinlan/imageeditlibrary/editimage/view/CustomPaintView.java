// Stand-in for the paint view of com.xinlan.imageeditlibrary (CustomPaintView), which is not
// served here: a finger's strokes are drawn into getPaintBit(), a transparent bitmap of the view's
// size, with the pen, or cleared from it with the eraser (PorterDuff CLEAR). c() tells whether the
// eraser is on. Hiding the view (GONE, as after applying or cancelling) wipes the strokes.
package com.xinlan.imageeditlibrary.editimage.view;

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

public class CustomPaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mEraser;
    private Bitmap mPaintBit;
    private Canvas mPaintCanvas;
    private float mLastX;
    private float mLastY;

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{mPaint, mEraserPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(20);
        mEraserPaint.setStrokeWidth(40);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setPaintWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public float getPaintWidth() {
        return mPaint.getStrokeWidth();
    }

    public void setEraserWidth(float width) {
        mEraserPaint.setStrokeWidth(width);
    }

    public float getEraserWidth() {
        return mEraserPaint.getStrokeWidth();
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
    }

    public boolean c() {
        return mEraser;
    }

    /**
     * The strokes, in view coordinates; null until the view has been laid out.
     */
    public Bitmap getPaintBit() {
        return mPaintBit;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE && mPaintBit != null) {
            mPaintBit.eraseColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPaintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mPaintCanvas = new Canvas(mPaintBit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaintBit != null) {
            canvas.drawBitmap(mPaintBit, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPaintCanvas.drawLine(mLastX, mLastY, event.getX(), event.getY(), mEraser ? mEraserPaint : mPaint);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
