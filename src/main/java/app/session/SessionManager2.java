package app.session;

import enhance.EnhanceError;
import media.utils.EnhanceResultCallback;

public final class SessionManager2 {

    /**
     * Volatile so a reference assigned on one thread is seen by others, though nothing here
     * assigns it.
     */
    public static volatile SessionManager2 instance;
    public EnhanceResultCallback listener;

    public final Object eventListener = new Object() {
        public final void onSessionEvent(EnhanceError event) {
            // Read once into a local so a concurrent clear of the field between the null check and
            // the call cannot cause a null dereference.
            EnhanceResultCallback callback = listener;
            if (callback != null) {
                callback.onResult(event.reason.toString());
            }
        }
    };

}
