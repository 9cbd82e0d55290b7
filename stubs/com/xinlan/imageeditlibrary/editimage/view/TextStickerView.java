// Stand-in for the text sticker view of com.xinlan.imageeditlibrary (TextStickerView), which is
// not served here. The shortened names are its callers': l and m place the text (the left and top
// of its first line), q is its scale and p its angle in degrees, both about the centre of the
// text's box; e(canvas, l, m, q, p) draws the text so; a() empties the attached EditText; h() puts
// the text back in the middle, unscaled and upright. A drag inside the box moves the text, a drag
// from the handle at the box's lower right corner turns and scales it.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {
    private static final int PADDING = 32;
    private static final float HANDLE_RADIUS = 30;

    public float l;
    public float m;
    public float q = 1;
    public float p;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private String mText = "";
    private EditText mEditText;
    /** 0 idle, 1 moving, 2 turning and scaling. */
    private int mMode;
    private float mLastX;
    private float mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setTextSize(80);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(4);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void a() {
        mEditText.setText(null);
    }

    public void h() {
        l = getWidth() / 2f;
        m = getHeight() / 2f;
        q = 1;
        p = 0;
        invalidate();
    }

    /**
     * Draws the text, one line per "\n", with its first line's top left at (x, y), scaled and
     * turned about the centre of its box.
     */
    public void e(Canvas canvas, float x, float y, float scale, float rotate) {
        String[] lines = mText.split("\n");
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float lineHeight = fm.bottom - fm.top;
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mPaint.measureText(line));
        }
        mBox.set(x - PADDING, y - PADDING, x + width + PADDING, y + lineHeight * lines.length + PADDING);
        canvas.save();
        canvas.scale(scale, scale, mBox.centerX(), mBox.centerY());
        canvas.rotate(rotate, mBox.centerX(), mBox.centerY());
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, y - fm.top + i * lineHeight, mPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        h();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) {
            return;
        }
        e(canvas, l, m, q, p);
        // The box and its handle, turned and scaled with the text.
        canvas.save();
        canvas.concat(boxMatrix());
        canvas.drawRect(mBox, mHelpPaint);
        canvas.drawCircle(mBox.right, mBox.bottom, HANDLE_RADIUS / q, mHelpPaint);
        canvas.restore();
    }

    private Matrix boxMatrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(q, q, mBox.centerX(), mBox.centerY());
        matrix.postRotate(p, mBox.centerX(), mBox.centerY());
        return matrix;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float cx = mBox.centerX();
        float cy = mBox.centerY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The touch, taken back into the box's own upright and unscaled coordinates.
            Matrix inverse = new Matrix();
            boxMatrix().invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            if (Math.hypot(point[0] - mBox.right, point[1] - mBox.bottom) * q < HANDLE_RADIUS) {
                mMode = 2;
            } else {
                mMode = mBox.contains(point[0], point[1]) ? 1 : 0;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mMode == 1) {
            l += x - mLastX;
            m += y - mLastY;
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mMode == 2) {
            q *= (float) (Math.hypot(x - cx, y - cy) / Math.hypot(mLastX - cx, mLastY - cy));
            p += (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(mLastY - cy, mLastX - cx));
            invalidate();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }
}
