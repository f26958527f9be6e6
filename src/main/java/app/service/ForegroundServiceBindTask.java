/*
 * Second step of starting a foreground service. Once the first connection reports ready, it strips
 * the start token extra and binds the service again through a new ForegroundConnection, whose
 * ready or failed callback becomes true or false on the caller's listener. An exception from
 * bindService is logged and also reported as false.
 */
package app.service;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceBindTask implements ForegroundServiceStarter.ForegroundConnection.ConnectionCallback {

    public final ForegroundServiceStarter service;
    public final Intent intent;
    public final boolean bindFlag;
    public final ForegroundServiceStarter.StartListener callback;

    public ForegroundServiceBindTask(ForegroundServiceStarter starter, Intent intent, boolean bindFlag, ForegroundServiceStarter.StartListener callback) {
        this.service = starter;
        this.intent = intent;
        this.bindFlag = bindFlag;
        this.callback = callback;
    }

    @Override
    public final void onConnectionReady() {
        Intent bindIntent = this.intent;
        // The extra is removed from the caller's own Intent object, not a copy, so every holder of
        // that intent loses the token.
        bindIntent.removeExtra("fgs:start_token");
        ForegroundServiceStarter.LOG.debug("==> doStartForegroundService, enter bind service action");

        try {
            Context appContext = service.appContext;
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
            // running.
            appContext.bindService(bindIntent, new ForegroundServiceStarter.ForegroundConnection(appContext, bindIntent, bindFlag, new ForegroundServiceStarter.ForegroundConnection.ConnectionCallback() {
                @Override
                public final void onConnectionReady() {
                    callback.onResult(true);
                }

                public final void onConnectionFailed() {
                    callback.onResult(false);
                }
            }), 1);
        } catch (Exception e) {
            ForegroundServiceStarter.LOG.error(e, null);
            callback.onResult(false);
        }

    }
}
