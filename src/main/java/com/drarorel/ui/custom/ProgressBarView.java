/*
 * Draws a full circular track and over it a clockwise progress arc from the top, with an optional
 * centred percentage. Maximum, colours, stroke width and the text flag come from the
 * ProgressBarView styleable attributes, with defaults of 30 and 3 dp for the maximum and width.
 * Setters store the value and call postInvalidate, and the invalidate override sends
 * off-main-thread calls the same way, so onDraw on the UI thread reads the latest volatile fields.
 */
package com.drarorel.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.drarorel.R;

/**
 * Ring progress drawn around the red packet. setProgress and invalidate may be called from a timer
 * thread: the progress is volatile and the redraw is posted to the UI thread.
 */
public class ProgressBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int max;
    private final int ringProgressColor;
    private final float ringWidth;
    private final boolean showTextProgress;
    private volatile int ringColor;
    private volatile int progress;

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarView);
        // onDraw divides by max for both the sweep and the percentage, so the attribute is
        // expected to be positive.
        max = a.getInt(R.styleable.ProgressBarView_max, 30);
        ringColor = a.getColor(R.styleable.ProgressBarView_ringColor, Color.parseColor("#4DFFFFFF"));
        ringProgressColor = a.getColor(R.styleable.ProgressBarView_ringProgressColor, Color.parseColor("#FF6700"));
        ringWidth = a.getDimension(R.styleable.ProgressBarView_ringWidth,
                3 * getResources().getDisplayMetrics().density);
        showTextProgress = a.getBoolean(R.styleable.ProgressBarView_showTextProgress, false);
        a.recycle();
    }

    /**
     * Colour of the unfilled ring.
     */
    public void setBgColor(int color) {
        ringColor = color;
        postInvalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    public void invalidate() {
        // On the main thread the normal invalidate runs; from any other thread the redraw is
        // posted instead, because View.invalidate must be called on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringWidth / 2;
        // Insetting by half the stroke keeps the whole stroke inside the view; with a 6 px ring
        // the oval runs from 3 px to the size minus 3 px.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        canvas.drawOval(oval, paint);
        // Progress above max is clamped, so the arc never exceeds one full circle.
        int p = Math.min(progress, max);
        paint.setColor(ringProgressColor);
        // -90 degrees starts at the top; progress 15 of 30 sweeps 180 degrees, half the ring.
        canvas.drawArc(oval, -90, 360f * p / max, false, paint);
        if (showTextProgress) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(getHeight() / 4f);
            // Integer division gives the percentage, so 10 of 30 shows 33%; the baseline is moved
            // down by half of ascent plus descent to centre the text vertically.
            canvas.drawText(p * 100 / max + "%", getWidth() / 2f,
                    getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
