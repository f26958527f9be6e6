/*
 * Reacts to animator events for one of two targets chosen by kind. Kind 0 clears a field on a
 * HideBottomViewOnScrollBehavior when its animation ends. Kind 1 steps a CycleState to its next
 * value each time the animation repeats. Events a kind does not handle fall to the adapter's empty
 * methods.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import animation.CycleState;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ViewAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                ((HideBottomViewOnScrollBehavior) target).h = null;
                return;
            // Only end events matter for kind 0; its repeats take the default branch of
            // onAnimationRepeat.
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 1:
                super.onAnimationRepeat(animator);
                CycleState state = (CycleState) target;
                // Advance to the next entry, wrapping around at the end
                state.index = (state.index + 1) % state.spec.values.length;
                // This is set on every repeat, even when there is only one value and the index
                // stays at 0.
                state.changed = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
