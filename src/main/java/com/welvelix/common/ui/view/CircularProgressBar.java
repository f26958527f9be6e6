/*
 * A round progress view. In determinate mode dispatchDraw strokes a full track oval, then an arc
 * from the top whose sweep is progress / max of 360 degrees. In indeterminate mode a full-size
 * child ImageView shows an animated IndeterminateDrawable and the arc is not drawn. onMeasure
 * insets the shared bounds by half the stroke. onLayout sizes the drawable's ring from the
 * measured size. Hiding or detaching the view stops the animation. Colors, stroke width, cap and
 * fill come from styled attributes, or from fixed defaults when none are given.
 */
package com.welvelix.common.ui.view;

import util.DensityUtils;

import app.ui.IndeterminateDrawable;
import app.ui.IndeterminateDrawable.RingState;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import attrs.StyleableAttrs;

public class CircularProgressBar extends FrameLayout {
    public final Paint strokePaint;
    public final Paint fillPaint;
    /**
     * Both the fill and the stroke use this rect; it is recomputed on every measure.
     */
    public final RectF bounds;
    public final ImageView indeterminateView;
    public final IndeterminateDrawable indeterminateDrawable;
    public final int strokeWidth;
    public final int trackColor;
    public final int fillColor;

    /**
     * setMax keeps this at least 1, so the sweep division in dispatchDraw never divides by zero.
     */
    public int max = 100;
    /**
     * setProgress keeps this between 0 and max.
     */
    public int progress = 0;
    public int progressColor;
    public boolean indeterminate = false;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        int progressColor;
        int trackColor;
        int strokeWidth;
        boolean strokeCapRounded = false;
        int fillColor = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CircularProgressBar, 0, 0);
            try {
                progressColor = a.getColor(4,
                        0xFF3A82BA);
                // Without an explicit track color, the track is the progress color at alpha 48.
                // For example, 0xFF3A82BA gives 0x303A82BA.
                if (a.hasValue(3)) {
                    trackColor = a.getColor(3,
                            0x6451B0F9);
                } else {
                    trackColor =
                            Color.argb(48, Color.red(progressColor), Color.green(progressColor),
                                    Color.blue(progressColor));
                }
                strokeWidth =
                        a.getDimensionPixelSize(2,
                                DensityUtils.dpToPx(
                                        3f));
                strokeCapRounded =
                        a.getBoolean(1, false);
                fillColor = a.getColor(0,
                        Color.TRANSPARENT);
            } finally {
                a.recycle();
            }
        } else {
            // Without attributes, the cap stays butt and the fill stays transparent, from the
            // local initial values.
            progressColor = 0xFF3A82BA;
            trackColor = 0x6451B0F9;
            strokeWidth = DensityUtils.dpToPx(3f);
        }

        this.progressColor = progressColor;
        this.trackColor = trackColor;
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;

        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(strokeWidth);
        if (strokeCapRounded) {
            this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        }

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.bounds = new RectF();

        this.indeterminateView = new ImageView(context);
        this.indeterminateView.setLayoutParams(
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        addView(this.indeterminateView);

        this.indeterminateDrawable = new IndeterminateDrawable(getContext(), this);
        RingState ringState = this.indeterminateDrawable.ringState;
        // The spinner's track and its single ring color match the determinate colors.
        ringState.trackColor = trackColor;
        ringState.colors = new int[]{progressColor};
        ringState.colorIndex = 0;
        this.indeterminateView.setImageDrawable(this.indeterminateDrawable);
        this.indeterminateView.setVisibility(GONE);
        this.indeterminateView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public void setIndeterminate(boolean indeterminate) {
        // Visibility and the animation change only when the mode actually flips, so repeated calls
        // don't restart the drawable.
        synchronized (this) {
            if (indeterminate != this.indeterminate) {
                this.indeterminate = indeterminate;
                if (indeterminate) {
                    indeterminateView.setVisibility(VISIBLE);
                    indeterminateDrawable.start();
                } else {
                    indeterminateView.setVisibility(GONE);
                    indeterminateDrawable.stop();
                }
                invalidate();
            }
        }
    }

    public void setMax(int max) {
        if (this.max != max) {
            // Values below 1 are stored as 1; for example, setMax(0) stores 1.
            this.max = Math.max(1, max);
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (this.progress != progress) {
            // For example, with max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
            // The equality check above compares the raw value, before clamping.
            this.progress = Math.min(Math.max(0, progress), this.max);
            invalidate();
        }
    }

    /**
     * Both the determinate paint and the spinner ring take the new color; the track color stays as
     * it was built.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        RingState ringState = this.indeterminateDrawable.ringState;
        ringState.colors = new int[]{progressColor};
        ringState.colorIndex = 0;
        invalidate();
    }

    /**
     * No invalidate is made here, so the new cap shows on the next redraw.
     */
    public void setStrokeCapRounded(boolean roundCap) {
        if (roundCap) {
            this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        } else {
            this.strokePaint.setStrokeCap(Paint.Cap.BUTT);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The half-stroke inset keeps the stroke inside the view. For example, 200x200 with an 8px
        // stroke gives the rect (4, 4, 196, 196).
        this.bounds.set(this.strokeWidth / 2f, this.strokeWidth / 2f,
                getMeasuredWidth() - this.strokeWidth / 2f,
                getMeasuredHeight() - this.strokeWidth / 2f);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The fill goes under the children, so the indeterminate ring's view stays visible.
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.setColor(fillColor);
            canvas.drawOval(this.bounds, fillPaint);
        }

        super.dispatchDraw(canvas);

        if (!indeterminate) {
            strokePaint.setColor(trackColor);
            canvas.drawOval(this.bounds, strokePaint);

            strokePaint.setColor(progressColor);
            // Starting at -90 degrees begins the arc at 12 o'clock and sweeps clockwise. For
            // example, progress 25 of max 100 sweeps 90 degrees.
            float arcSweep = progress * 360f / max;
            canvas.drawArc(this.bounds, -90, arcSweep, false, strokePaint);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (indeterminateDrawable != null) {
            indeterminateDrawable.stop();
            indeterminateDrawable.setVisible(false, false);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The smaller side keeps the ring square. Before a real measure gives a size, 50dp is used
        // instead.
        int size =  Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size <= 0) {
            size = DensityUtils.dpToPx(50f);
        }
        // The radius leaves room for the stroke on both sides. For example, size 100 with an 8px
        // stroke gives (100 - 16) / 2 = 42.
        indeterminateDrawable.bindResources(size, size, (size - 2 * strokeWidth) / 2.0,
                strokeWidth, strokeWidth * 4, strokeWidth * 2);
        // Opacity is reset to full on every layout.
        indeterminateDrawable.ringState.alpha = 255;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (indeterminateDrawable != null) {
            // The drawable's visibility follows the view's. Hiding stops it, but showing again
            // does not restart it; setIndeterminate is what starts it.
            indeterminateDrawable.setVisible(visibility == VISIBLE, false);
            if (visibility != VISIBLE) {
                indeterminateDrawable.stop();
            }
        }
    }
}
