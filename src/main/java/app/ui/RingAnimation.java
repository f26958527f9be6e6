package app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animation that drives the indeterminate progress ring. On each frame it writes new trim and
 * rotation values into the RingState, starting from the prev* values that RingAnimationListener
 * snapshots at each repeat. While drawable.restarting is set, it instead closes the arc and turns
 * to the next whole rotation step.
 */
public final class RingAnimation extends Animation {
    public final IndeterminateDrawable drawable;
    public final IndeterminateDrawable.RingState state;

    public RingAnimation(IndeterminateDrawable drawable, IndeterminateDrawable.RingState state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final var drawable = this.drawable;
        if (drawable.restarting) {
            applyFinishTranslation(interpolatedTime, this.state);
        } else {
            applyTransformation(interpolatedTime, this.state, drawable);
        }
    }

    private static void applyTransformation(float interpolatedTime, IndeterminateDrawable.RingState ring,
            IndeterminateDrawable drawable) {
        float minProgressArc = (float) Math
                .toRadians(ring.strokeArc / (2 * Math.PI * ring.radius));
        final float startingEndTrim = ring.prevEndTrim;
        final float startingTrim = ring.prevStartTrim;
        final float startingRotation = ring.prevRotation;

        // The end trim advances by up to 0.8 less the minimum arc, and the start trim advances by
        // 0.8, each shaped by its own interpolator, so the arc grows and then shrinks within one
        // cycle.
        final float endTrim = startingEndTrim
                + (0.8f - minProgressArc)
                        * IndeterminateDrawable.startTrimInterpolator.getInterpolation(interpolatedTime);
        final float startTrim = startingTrim + 0.8f
                * IndeterminateDrawable.endTrimInterpolator.getInterpolation(interpolatedTime);

        final float rotation = startingRotation + (0.25f * interpolatedTime);

        // Each cycle adds 144 degrees, and rotationStep (0 to 4) offsets the start. For example,
        // step 2 at time 0.5 gives 72 + 288 = 360; five cycles make 720.
        float groupRotation = ((720.0f / 5.0f) * interpolatedTime)
                + (720.0f * (drawable.rotationStep / 5.0f));
        // If the trims drift a full turn or more apart, the end is placed half a turn past the
        // start.
        ring.endTrim = Math.abs(endTrim - startTrim) >= 1.0f
                ? startTrim + 0.5f
                : endTrim;
        ring.updatePaint();
        ring.startTrim = startTrim;
        ring.updatePaint();
        ring.rotation = rotation;
        ring.updatePaint();
        drawable.rotation = groupRotation;
        drawable.invalidateSelf();

        // Stop the animation once the view is detached
        if (drawable.view.getParent() == null) {
            drawable.stop();
        }
    }

    private static void applyFinishTranslation(float interpolatedTime, IndeterminateDrawable.RingState ring) {
        // The next whole step above prevRotation measured in units of 0.8; for example, 1.0 gives
        // floor(1.25) + 1 = 2.
        float targetRotation = (float) (Math.floor(ring.prevRotation / 0.8f) + 1);
        // The start trim slides linearly to the previous end trim, so the arc shrinks to nothing
        // over the restart cycle.
        float startTrim = ring.prevStartTrim
                + ((ring.prevEndTrim - ring.prevStartTrim) * interpolatedTime);
        ring.startTrim = startTrim;
        ring.updatePaint();

        float rotation = ring.prevRotation
                + ((targetRotation - ring.prevRotation) * interpolatedTime);
        ring.rotation = rotation;
        ring.updatePaint();
    }
}
