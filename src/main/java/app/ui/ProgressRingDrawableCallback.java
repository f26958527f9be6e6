/*
 * Forwards invalidate and schedule requests from an inner drawable to the wrapping
 * IndeterminateDrawable, so redraws and frame callbacks go through the outer drawable's own
 * callback. The who argument is not used.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class ProgressRingDrawableCallback implements Drawable.Callback {
    public final IndeterminateDrawable drawable;

    public ProgressRingDrawableCallback(IndeterminateDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        this.drawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.drawable.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.drawable.unscheduleSelf(what);
    }
}
