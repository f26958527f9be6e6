/*
 * Lazily creates one shared dispatcher whose constructor builds a Handler on the main looper. That
 * handler claims only messages whose what is 0, reads obj as a PendingMessage and checks it while
 * holding the shared lock. waitForLock blocks the caller until no other thread holds that same
 * lock.
 */
package app.dispatch4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {

    public static MainThreadDispatcher instance;
    public final Object lock;

    public MainThreadDispatcher() {
        lock = new Object();
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message msg) {
                // Any other what value returns false, leaving the message unclaimed by this
                // callback.
                if (msg.what != 0) {  // ensure the message is the expected one
                    return false;
                }

                // Unwrap the PendingMessage
                MainThreadDispatcher dispatcher = MainThreadDispatcher.this;
                PendingMessage message = (PendingMessage)msg.obj;

                // Ensure synchronization across threads
                synchronized(dispatcher.lock) {
                    if(message == null || message == null) {
                        throw null;
                    }
                }

                return true;
            }
        });
    }

    public static MainThreadDispatcher getInstance() {
        // The first call builds the instance and every later call returns that same object.
        if(MainThreadDispatcher.instance == null) {
            MainThreadDispatcher.instance = new MainThreadDispatcher();
        }
        return MainThreadDispatcher.instance;
    }

    /**
     * Entering and leaving an empty synchronized block makes the caller wait until whichever
     * thread holds lock releases it.
     */
    public final void waitForLock() {
        synchronized(this.lock) {
        }
    }

    public static final class PendingMessage {

    }

}
