/*
 * Blocks its calling thread and polls every 200 ms until the app open ad loader reports a ready ad
 * or a time limit passes, then returns control to the landing activity's handler. When the ad is
 * ready, one follow-up action is posted after a one-second delay. On timeout, a different action
 * is posted at once.
 */
package ads;

import android.os.SystemClock;

import com.velvotra.core.AdsManager;
import com.velvotra.director.BaseAppOpenLandingActivity;

import app.analytics2.Logger2;

import app.remoteconfig.EventFilterConfig;

public final class AppOpenReadyPoller implements Runnable {
    public final BaseAppOpenLandingActivity activity;
    public final long startTimeMillis;

    public AppOpenReadyPoller(BaseAppOpenLandingActivity activity, long startTimeMillis) {
        this.activity = activity;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        BaseAppOpenLandingActivity activity = this.activity;
        while (true) {
            AdsManager.AdLoadState loadState = AdsManager.getInstance().appOpenAdLoader;
            Logger2 logger22 = BaseAppOpenLandingActivity.LOG;
            if (loadState != null && loadState.isAdReady()) {
                logger22.debug("App open is ready, begin to show");
                activity.handler.postDelayed(new MultiTaskRunnable2(activity, 1), 1000L);
                return;
            }
            // The limit comes from the remote key LoadAppOpenAdDuration, defaulting to 8000 ms,
            // and is measured with elapsedRealtime, so startTimeMillis must come from the same
            // clock. For example, a start of 10000 and a current time of 18000 give 8000 >= 8000,
            // so polling stops.
            if (SystemClock.elapsedRealtime() - this.startTimeMillis >= EventFilterConfig.getInstance().getTime(8000L, "LoadAppOpenAdDuration")) {
                break;
            }
            logger22.debug("wait for 200 and check again");
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                logger22.error(e, null);
            }
        }
        activity.handler.post(new ObjectTaskRunnable(activity, 1));
    }
}
