/*
 * Waits for the AppLovin SDK to finish initializing, checking every 200 ms for at most 5 s, then
 * posts one DispatchTask to the provider's main handler, either as soon as initialization is seen
 * or when time runs out.
 */
package app.ads2;

import android.content.Context;
import android.os.CountDownTimer;

import com.applovin.sdk.AppLovinSdk;

import ads.mediation.MediationInitTask;

import ads.admob.DispatchTask;

public final class InitWaitTimer extends CountDownTimer {

    public final AppLovinMaxProvider provider;
    public final MediationInitTask callback;


    public InitWaitTimer(AppLovinMaxProvider provider, MediationInitTask initTask) {
        // 5000 ms in all with 200 ms between ticks gives at most about 25 checks.
        super(5000, 200);

        this.provider = provider;
        this.callback = initTask;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        AppLovinMaxProvider appLovinSingleton = this.provider;
        Context context = appLovinSingleton.context;

        boolean isInit = AppLovinSdk.getInstance(context).isInitialized();

        if (isInit) {
            // Cancelling stops later ticks and onFinish, so the task is posted only once.
            cancel();
            appLovinSingleton.mainHandler.post(new DispatchTask(0, this, callback));
        }
    }

    @Override
    public final void onFinish() {
        this.provider.mainHandler.post(new DispatchTask(0, this, callback));
    }
}
