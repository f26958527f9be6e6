/*
 * Listens to RingAnimation's cycles. At each repeat it snapshots the ring's trims and rotation
 * into the prev* fields, moves to the next colour, and starts the new arc where the old one ended.
 */
package app.ui;

import android.view.animation.Animation;

public final class RingAnimationListener implements Animation.AnimationListener {
    public final IndeterminateDrawable drawable;
    public final IndeterminateDrawable.RingState state;

    public RingAnimationListener(IndeterminateDrawable drawable, IndeterminateDrawable.RingState ring) {
        this.drawable = drawable;
        this.state = ring;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Group rotation begins from zero on each start.
        drawable.rotationStep = 0;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        state.prevStartTrim = state.startTrim;
        state.prevEndTrim = state.endTrim;
        state.prevRotation = state.rotation;
        state.colorIndex = (state.colorIndex + 1) % state.colors.length;
        state.startTrim = state.endTrim;
        state.updatePaint();
        // A restart cycle lasts only one repeat; after it the flag is cleared and the normal 1333
        // ms duration is set.
        if (drawable.restarting) {
            drawable.restarting = false;
            animation.setDuration(1333L);
        } else {
            // Wraps 0 to 4, which pairs with the 720/5 degree steps in RingAnimation.
            drawable.rotationStep = ((drawable.rotationStep + 1.0f) % 5.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Do nothing
    }
}
