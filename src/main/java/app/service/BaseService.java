/*
 * Base for services that are both bound and started. Each entry point posts the same
 * MultiTaskRunnable, built with code 1, this service and the incoming intent, to the main looper,
 * so that work runs only after the current callback returns. Subclasses supply onInit and the
 * binder that onBind hands to clients.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.consent.dispatch.MultiTaskRunnable;

public abstract class BaseService extends Service {
    public static final int serviceMode;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        serviceMode = 0;
    }

    public abstract static class LocalBinder extends Binder {

        public abstract BaseService getService();
    }

    public abstract void onInit();

    public abstract LocalBinder createBinder();

    @Override
    public final IBinder onBind(Intent intent) {
        this.mainHandler.post(new MultiTaskRunnable(1, this, intent));
        return this.createBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.mainHandler.post(new MultiTaskRunnable(1, this, intent));
        return super.onStartCommand(intent, flags, startId);
    }
}
