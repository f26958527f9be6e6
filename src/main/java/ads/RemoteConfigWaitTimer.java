/*
 * Waits up to five seconds for remote config to become ready, checking every half second, then
 * posts the callback through AppContext. A tick that finds the config ready cancels and clears the
 * timer shared in AdPolicy before posting. When time runs out, finish clears that timer, posts the
 * callback anyway and logs a timeout.
 */
package ads;

import android.os.CountDownTimer;

import logging.AppContext;

import app.remoteconfig.EventFilterConfig;

public final class RemoteConfigWaitTimer extends CountDownTimer {
    public final Runnable callback;

    public RemoteConfigWaitTimer(Runnable callback) {
        // 5000 ms in total with a tick every 500 ms gives about ten readiness checks.
        super(5000L, 500L);
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        AdPolicy.timer = null;
        AppContext.post(this.callback);
        AdPolicy.logger.error(null, "waitForRemoteConfigReady timeout");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (EventFilterConfig.getInstance().ready) {
            CountDownTimer countDownTimer = AdPolicy.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                AdPolicy.timer = null;
            }
            AppContext.post(this.callback);
            AdPolicy.logger.debug("Remote config is ready");
        }
    }
}
