package app.analytics2;

import java.util.ArrayList;

public final class LogHolder {

    public static final Logger2 log = new Logger2("InstallReferrerHelper");
    public static final ArrayList<ReferrerCallback> callbacks = new ArrayList<>();

    /**
     * Calls onError on every registered callback in list order. responseCode is not forwarded.
     */
    public static void notifyCallbacks(int responseCode) {
        for (ReferrerCallback callback : callbacks) {
            callback.onError();
        }
    }

    public interface ReferrerCallback {
        void onSuccess();

        void onError();
    }
}
