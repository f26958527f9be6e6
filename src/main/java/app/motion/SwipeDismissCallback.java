/*
 * Dismisses a view without a swipe gesture. When the behavior permits it, the view is pushed a
 * full width sideways, made transparent and reported to the behavior's listener, as a finished
 * swipe would be. The returned value tells the caller whether this happened.
 */
package app.motion;

import android.view.View;

import actions.ViewAction;
import views.ViewState;
import views.ViewStateStore;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissCallback implements ViewAction {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override // actions.ViewAction
    public final boolean canDismiss(View view) {
        SwipeDismissBehavior topSheetDragHandleBehavior = this.behavior;
        // When e rejects the view, the view is left untouched and false is returned.
        if (!topSheetDragHandleBehavior.e(view)) {
            return false;
        }
        boolean towardsLeft = false;
        WeakHashMap<View, ViewState> viewStates = ViewStateStore.states;
        // Layout direction 1 is right-to-left. With d of 0 in right-to-left, or 1 in
        // left-to-right, the view moves left; for example, a 300-pixel-wide view in left-to-right
        // with d of 1 is offset by -300. Other combinations move it right.
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = topSheetDragHandleBehavior.d;
        if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
            towardsLeft = true;
        }
        view.offsetLeftAndRight((towardsLeft ? -1 : 1) * view.getWidth());
        view.setAlpha(0.0f);
        // The owner is told, as after a swipe, so it dismisses or removes the view.
        if (topSheetDragHandleBehavior.listener != null) {
            topSheetDragHandleBehavior.listener.onDismiss(view);
        }
        return true;
    }
}
