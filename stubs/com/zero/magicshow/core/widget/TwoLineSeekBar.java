// Stand-in for MagicShow's TwoLineSeekBar, which is not served here: a SeekBar over a range of
// values in steps, that reports the value when the user moves it.
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TwoLineSeekBar extends SeekBar {
    private float min;
    private float step = 1;
    private float base;
    private OnSeekChangeListener listener;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the user's moves are reported, as by the real bar: setRange and setValue are quiet.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.onSeekChanged(getValue(), step);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onSeekStopped(getValue(), step);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Values min..max in steps of step; base is the neutral value that resetSeek goes back to. */
    public void setRange(int min, int max, int base, float step) {
        this.min = min;
        this.step = step;
        this.base = base;
        setMax(Math.round((max - min) / step));
    }

    public void resetSeek() {
        setValue(base);
    }

    public void setValue(float value) {
        setProgress(Math.round((value - min) / step));
    }

    public float getValue() {
        return min + getProgress() * step;
    }

    public interface OnSeekChangeListener {
        void onSeekChanged(float value, float step);

        void onSeekStopped(float value, float step);
    }
}
