// Stand-in for MagicShow's sticker view, which is not served here: pictures laid over the image,
// moved by dragging, and drawn into a bitmap the size of the view. Unlocked, each shows a border.
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    /** Where each sticker is drawn, in view coordinates. */
    private final List<RectF> places = new ArrayList<>();
    private final Paint border = new Paint();
    private boolean locked;
    private RectF dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2);
    }

    /** Centred, at most half the view wide. */
    public void addSticker(Bitmap bitmap) {
        float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        bitmaps.add(bitmap);
        places.add(new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2));
        invalidate();
    }

    public boolean hasNoSticker() {
        return bitmaps.isEmpty();
    }

    public void clearStickers() {
        bitmaps.clear();
        places.clear();
        invalidate();
    }

    /** A locked view takes no touches and draws no borders. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        onDraw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < bitmaps.size(); i++) {
            canvas.drawBitmap(bitmaps.get(i), null, places.get(i), null);
            if (!locked) {
                canvas.drawRect(places.get(i), border);
            }
        }
    }

    /** Drags the topmost sticker under the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            for (RectF place : places) {
                if (place.contains(event.getX(), event.getY())) {
                    dragged = place;
                }
            }
        } else if (dragged != null) {
            dragged.offset(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null;
    }
}
