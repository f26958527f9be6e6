/*
 * When a tick finds the provider initialized, or when the countdown ends without that, the timer
 * posts DispatchTask case 0 with the callback to the main looper. That task marks the provider
 * initialized and calls onInitialized, so the caller is notified even if the SDK never reports
 * completion.
 */
package ads.admob;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import ads.mediation.MediationInitTask;

// Checks every 200 ms, for up to 5 s, whether initialization has completed.
public final class InitCheckTimer extends CountDownTimer {
    public final AdmobAdsProvider provider;
    public final MediationInitTask callback;

    public InitCheckTimer(final AdmobAdsProvider provider, final MediationInitTask callback) {
        super(5000L, 200L);
        this.provider = provider;
        this.callback = callback;
    }

    public void onFinish() {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(0, this, this.callback));
    }

    public void onTick(long millisUntilFinished) {
        if (this.provider.initialized) {
            // Cancelling stops further ticks and suppresses onFinish, so on this path the callback
            // is posted only once.
            this.cancel();
            Handler handler = new Handler(Looper.getMainLooper());
            MediationInitTask callback = this.callback;
            handler.post(new DispatchTask(0, this, callback));
        }
    }
}
