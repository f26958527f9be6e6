/*
 * A Runnable that carries four untyped arguments and a type code, so one class can stand in for
 * several deferred tasks, and run casts the arguments to what the chosen branch needs. Code 0
 * handles a foreground-service start timeout and 1 passes a file to an ad SDK helper. Any other
 * code starts Vungle initialization with a context, a string, the initializer and a listener.
 */
package app.service;

import android.content.Context;
import android.content.Intent;

import com.vungle.ads.internal.VungleInitializer;

import initialization.InitializationListener;

import java.io.File;

public final class TaskRunnable implements Runnable {

    public final int type;

    public final Object target1;
    public final Object target2;
    public final Object target3;
    public final Object target4;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;

        this.target1 = first;
        this.target2 = second;
        this.target3 = third;
        this.target4 = fourth;
    }

    @Override
    public final void run() {
        switch(this.type) {
            default:
                VungleInitializer initializer = (VungleInitializer)this.target3;
                Object listener = this.target4;
                VungleInitializer.a((Context)this.target1, (String)this.target2, initializer, (InitializationListener)listener);
                break;
            case 1:
                com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2) this.target1, (File) this.target2,
                        (com.applovin.impl.sdk.c_2.c_3) this.target3, (com.applovin.impl.sdk.c_2.a_2) this.target4);
                break;
            case 0:
                // The pending start keyed by target2 is removed first. Only if it was still in the
                // map is the timeout logged with the intent and false sent to the listener, so a
                // start no longer pending gets nothing.
                if (((ForegroundServiceStarter) this.target1).pendingStarts.remove((String) this.target2) != null) {
                    String message = "==> doStartForegroundService, timeout: " + (Intent) this.target3;
                    ForegroundServiceStarter.LOG.debug(message);
                    ((ForegroundServiceStarter.StartListener) this.target4).onResult(false);
                    break;
                }
        }
        return;
    }
}
