package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/**
 * The spinning ring of CircularProgressBar: an arc whose ends are trimmed in and out while the
 * whole ring turns, run by RingAnimation and RingAnimationListener.
 */
public final class IndeterminateDrawable extends Drawable implements Animatable {
    // The end of the arc leads with a fast start; the start follows with a slow start.
    public static final Interpolator startTrimInterpolator = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final Interpolator endTrimInterpolator = new PathInterpolator(0.4f, 0f, 1f, 1f);

    public final RingState ringState;
    public final View view;
    public final Animation animation;
    public float rotation;
    public float rotationStep;
    /**
     * Set while a visible arc collapses after start(); cleared by stop().
     */
    public boolean restarting;
    private double width;
    private double height;

    public IndeterminateDrawable(Context context, View view) {
        this.view = view;
        this.ringState = new RingState(new ProgressRingDrawableCallback(this));
        RingAnimation animation = new RingAnimation(this, ringState);
        // Repeats forever. The linear interpolator leaves the shaping to the trim curves.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new RingAnimationListener(this, ringState));
        this.animation = animation;
    }

    /** Sets the drawable's size, the ring's radius and stroke, and the arrow's size. */
    public void bindResources(double width, double height, double radius, double strokeWidth, float arrowWidth, float arrowHeight) {
        // Width and height are stored as doubles and truncated by the intrinsic size getters, so
        // 48.9 reports 48.
        this.width = width;
        this.height = height;
        ringState.radius = radius;
        // strokeArc feeds the track paint and the inset in draw(); the arc paint gets the same
        // width here.
        ringState.strokeArc = (float) strokeWidth;
        ringState.paint.setStrokeWidth((float) strokeWidth);
        ringState.arrowWidth = arrowWidth;
        ringState.arrowHeight = arrowHeight;
        ringState.updatePaint();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) height;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saveCount = canvas.save();
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ringState.draw(canvas, bounds);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        ringState.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return ringState.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ringState.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isRunning() {
        // hasStarted turns true only once the view draws the first frame, so right after start()
        // this can still be false.
        return animation.hasStarted() && !animation.hasEnded();
    }

    @Override
    public void start() {
        animation.reset();
        // The current trims and rotation become the starting point the animation works from.
        ringState.storeOriginals();
        // A ring that still shows an arc first collapses it before the normal cycle starts.
        if (ringState.endTrim != ringState.startTrim) {
            restarting = true;
            // Roughly half of the normal 1333 ms cycle.
            animation.setDuration(666L);
        } else {
            ringState.colorIndex = 0;
            ringState.resetOriginals();
            animation.setDuration(1333L);
        }
        view.startAnimation(animation);
    }

    @Override
    public void stop() {
        // After the animation is detached, the fields are zeroed so the next start() takes the
        // plain branch.
        view.clearAnimation();
        rotation = 0f;
        ringState.colorIndex = 0;
        ringState.resetOriginals();
        restarting = false;
        invalidateSelf();
    }

    /** The ring's drawing state: its trims, rotation, colors and stroke. */
    public static final class RingState {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF arcBounds = new RectF();
        private final Drawable.Callback callback;
        public float startTrim;
        public float endTrim;
        public float rotation;
        public float prevStartTrim;
        public float prevEndTrim;
        public float prevRotation;
        public int[] colors = new int[]{0xFF000000};
        public int colorIndex;
        public int trackColor;
        /**
         * Ranges 0 to 255. The track uses the lower of this value and its own color's alpha.
         */
        public int alpha = 255;
        public double radius;
        public float strokeArc;
        public float arrowWidth;
        public float arrowHeight;

        public RingState(Drawable.Callback callback) {
            this.callback = callback;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.SQUARE);
            trackPaint.setStyle(Paint.Style.STROKE);
        }

        /** Applies a changed field by redrawing the drawable that owns this state. */
        public void updatePaint() {
            callback.invalidateDrawable(null);
        }

        void storeOriginals() {
            prevStartTrim = startTrim;
            prevEndTrim = endTrim;
            prevRotation = rotation;
        }

        void resetOriginals() {
            prevStartTrim = 0f;
            prevEndTrim = 0f;
            prevRotation = 0f;
            startTrim = 0f;
            endTrim = 0f;
            rotation = 0f;
            updatePaint();
        }

        void draw(Canvas canvas, Rect bounds) {
            // When radius is unset (<= 0) or larger than half the smaller side, the inset is half
            // the stroke, rounded up, so the stroke fits inside the bounds. Otherwise the inset
            // centers a circle of that radius. For example, 100x80 bounds with radius 30 give an
            // inset of 40 - 30 = 10.
            float inset = radius <= 0 || Math.min(bounds.width(), bounds.height()) / 2f < radius
                    ? (float) Math.ceil(strokeArc / 2f)
                    : (float) (Math.min(bounds.width(), bounds.height()) / 2f - radius);
            arcBounds.set(bounds);
            arcBounds.inset(inset, inset);
            trackPaint.setStrokeWidth(strokeArc);
            trackPaint.setColor(trackColor);
            trackPaint.setAlpha(Math.min(alpha, android.graphics.Color.alpha(trackColor)));
            canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint);
            // Trims and rotation are fractions of a turn: startTrim 0.1 with rotation 0.25 starts
            // at 126 degrees.
            float startAngle = (startTrim + rotation) * 360f;
            float sweepAngle = (endTrim - startTrim) * 360f;
            // Equal trims draw only the track and no arc.
            if (sweepAngle != 0f) {
                paint.setColor(colors[colorIndex]);
                paint.setAlpha(alpha);
                canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
            }
        }
    }
}
