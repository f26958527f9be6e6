/*
 * Keeps the application context and defines a receiver for USER_PRESENT, the broadcast sent when
 * the user unlocks the device. On that action the receiver waits 400 ms and then runs a
 * DelayedCenterUpdate built from this monitor and 2.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import ads.mediation.DelayedCenterUpdate;

import app.analytics2.Logger2;

public final class UserPresentMonitor {
    public final Context context;

    public UserPresentMonitor(Application application) {
        // Storing the application context keeps the static instance from holding an Activity.
        this.context = application.getApplicationContext();
    }

    /**
     * A non-static inner class, so it can pass the enclosing monitor to DelayedCenterUpdate.
     */
    public final class UserPresentReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserPresentMonitor.logger.debug("==> onReceive, UserPresentReceiver");
            // A null intent or another action is only logged; the no-argument Handler binds to the
            // looper of the thread running onReceive.
            if (intent != null && "android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                (new Handler()).postDelayed(new DelayedCenterUpdate(UserPresentMonitor.this, 2), 400L);
            }
        }
    }

    public static final Logger2 logger = new Logger2("UserPresentMonitor");
    /**
     * volatile makes a write to instance from one thread visible to reads on other threads.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile UserPresentMonitor instance;
}
