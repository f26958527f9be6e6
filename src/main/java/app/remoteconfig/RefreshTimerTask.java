/*
 * On each timer tick, hands the fetch to AppContext.post as a RefreshRunnable rather than running
 * it directly.
 */
package app.remoteconfig;

import java.util.TimerTask;

import logging.AppContext;

public final class RefreshTimerTask extends TimerTask {

    @Override
    public final void run() {
        AppContext.post(new RefreshRunnable());
    }
}
