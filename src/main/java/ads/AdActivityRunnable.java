package ads;

import android.app.Activity;

/**
 * Main-thread work for an ad event, picked by kind. Kind 0: an ad's full-screen activity was shown;
 * it is logged.
 */
public final class AdActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public AdActivityRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked. target must be an Activity, or the cast throws ClassCastException.
        AdPolicy.logger.info("==> onAdActivityShown, activity: " + ((Activity) target).getClass().getSimpleName());
    }
}
