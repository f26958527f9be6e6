/*
 * Static install-referrer logger and ReferrerCallback list. notifyCallbacks calls onError on each
 * callback in insertion order, whatever responseCode it gets; changing the plain ArrayList during
 * that loop throws ConcurrentModificationException.
 */
package app.analytics2;

import java.util.ArrayList;

public final class LogHolder {

    public static final Logger2 log = new Logger2("InstallReferrerHelper");
    public static final ArrayList<ReferrerCallback> callbacks = new ArrayList<>();

    public static void notifyCallbacks(int responseCode) {
        for (ReferrerCallback callback : callbacks) {
            callback.onError();
        }
    }

    /** Outcomes of the install-referrer lookup, as handed to notifyCallbacks. */
    public static final class Status {
        public static final int ORGANIC = 0;
        public static final int NOT_SUPPORTED = 1;
        public static final int FAILED = 2;
    }

    public interface ReferrerCallback {
        void onSuccess();

        void onError();
    }
}
