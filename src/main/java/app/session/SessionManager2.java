/*
 * Provides a lazily created, process-wide session object that holds one replaceable enhance-result
 * callback. Its nested EventListener receives EnhanceError events and forwards each reason, as a
 * string, to whichever callback is set when the event arrives.
 */
package app.session;

import app.enhance.EnhanceError;
import media.utils.EnhancePhotoJob.EnhanceResultCallback;

public final class SessionManager2 {

    /**
     * Volatile so a reference assigned on one thread is seen by others.
     */
    public static volatile SessionManager2 instance;
    /**
     * Replaceable at any time; an event arriving while it is null is dropped.
     */
    public EnhanceResultCallback listener;

    public final EventListener eventListener = new EventListener(this);

    /**
     * Uses double-checked locking: the unsynchronized first check keeps the common path lock-free,
     * and the second check inside the lock makes sure only one instance is created when threads
     * race.
     */
    public static SessionManager2 getInstance() {
        if (instance == null) {
            synchronized (SessionManager2.class) {
                if (instance == null) {
                    instance = new SessionManager2();
                }
            }
        }
        return instance;
    }

    public static final class EventListener implements SessionEventListener {
        public final SessionManager2 client;

        public EventListener(SessionManager2 client) {
            this.client = client;
        }

        @Override
        public final void onSessionEvent(EnhanceError event) {
            EnhanceResultCallback callback = client.listener;
            if (callback != null) {
                // Only the reason's string form reaches the callback; the rest of the error object
                // is not passed on.
                callback.onResult(event.reason.toString());
            }
        }
    }

}
