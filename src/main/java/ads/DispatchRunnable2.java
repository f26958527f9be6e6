/*
 * Holds a target object and an integer selector so that one Runnable class can carry many
 * different deferred actions. run switches on the selector, casts the target to the type that case
 * expects and acts on it. Case 0 either shows an available app open ad or falls back to
 * ActionRunnable case 0, which cleans up and reports not_ready, and case 1 starts a click guard's
 * timer and schedules its pending task. Selectors outside 0 to 22 treat the target as a countdown
 * task. Each case casts without checking, so a mismatched target throws ClassCastException.
 */
package ads;

import provider.AdManager;
import provider.BenchAd;
import ads.model.AdFormat;

import clicks.ClickGuard;

import com.velvotra.director.BaseAppOpenLandingActivity;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.s4_2;
import com.applovin.impl.y3;
import com.applovin.impl.z4_2;
import com.inmobi.media.K1_2;
import com.inmobi.media.Mc;
import com.inmobi.media.c0_2;
import com.inmobi.media.g6_2;
import com.ironsource.cs;
import com.ironsource.ed;
import com.ironsource.jv;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.xr;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import io.bidmachine.core.Utils;
import io.bidmachine.media3.exoplayer.StreamVolumeManager;
import io.bidmachine.media3.exoplayer.dash.DashMediaSource;

import tasks.CountdownTask;

public final class DispatchRunnable2 implements Runnable {
    public final int reportResult;
    public final Object pendingListeners;

    /**
     * The target comes first and the selector second.
     */
    public DispatchRunnable2(Object target, int type) {
        this.reportResult = type;
        this.pendingListeners = target;
    }

    @Override
    public final void run() {
        switch (this.reportResult) {
            case 0:
                BaseAppOpenLandingActivity baseAppOpenLandingActivity = (BaseAppOpenLandingActivity) this.pendingListeners;
                // A finishing activity is skipped entirely, and a paused one only records
                // ReadyToShowBenchAdsButViewPaused instead of showing.
                if (!baseAppOpenLandingActivity.isFinishing()) {
                    if (baseAppOpenLandingActivity.paused) {
                        BaseAppOpenLandingActivity.LOG.debug("Current activity is paused, cancel current show.");
                        BaseAppOpenLandingActivity.showState = BaseAppOpenLandingActivity.ShowState.ReadyToShowBenchAdsButViewPaused;
                    } else {
                        // A ready app open ad is shown on the UI thread through AdEventRunnable
                        // case 1; without one, ActionRunnable case 0 is posted to end the attempt.
                        BenchAd loadedBenchAd = AdManager.getInstance().findAvailable(AdFormat.AppOpen);
                        if (loadedBenchAd != null) {
                            baseAppOpenLandingActivity.runOnUiThread(new AdEventRunnable(1, baseAppOpenLandingActivity, loadedBenchAd));
                        } else {
                            baseAppOpenLandingActivity.handler.post(new ActionRunnable(baseAppOpenLandingActivity, 0));
                        }
                    }
                }
                return;
            case 1:
                ClickGuard clickGuard = (ClickGuard) this.pendingListeners;
                clickGuard.timer.start();
                // The timer is started first, and the guard's pending task is then scheduled 2000
                // ms later.
                clickGuard.schedule(clickGuard.pendingTask, 2000L);
                return;
            case 2:
                K1_2.g((K1_2) this.pendingListeners);
                return;
            case 3:
                Mc.a((Mc) this.pendingListeners);
                return;
            case 4:
                c0_2.a((c0_2) this.pendingListeners);
                return;
            case 5:
                g6_2.b((g6_2) this.pendingListeners);
                return;
            case 6:
                TestSuiteActivity.d((TestSuiteActivity) this.pendingListeners);
                return;
            case 7:
                MessagingServiceImpl.d((CommunicatorMessageImpl) this.pendingListeners);
                return;
            case 8:
                s4_2.a((s4_2) this.pendingListeners);
                return;
            case 9:
                y3.u((y3) this.pendingListeners);
                return;
            case 10:
                z4_2.e((z4_2) this.pendingListeners);
                return;
            case 11:
                cs.h((xr) this.pendingListeners);
                return;
            case 12:
                ed.I((ed) this.pendingListeners);
                return;
            case 13:
                jv.c((jv) this.pendingListeners);
                return;
            case 14:
                UnityAdsImplementation.b((IUnityAdsTokenListener) this.pendingListeners);
                return;
            case 15:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.a_2.b_2) this.pendingListeners);
                return;
            case 16:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.b_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.a_2.b_2) this.pendingListeners);
                return;
            case 17:
                Utils.a((String) this.pendingListeners);
                return;
            case 18:
                StreamVolumeManager.b_2.a((StreamVolumeManager) this.pendingListeners);
                return;
            case 19:
                DashMediaSource.a((DashMediaSource) this.pendingListeners);
                return;
            case 20:
                io.bidmachine.media3.exoplayer.source.m_2.b((io.bidmachine.media3.exoplayer.source.m_2) this.pendingListeners);
                return;
            case 21:
                io.bidmachine.media3.ui.i_2.b((io.bidmachine.media3.ui.i_2) this.pendingListeners);
                return;
            case 22:
                io.bidmachine.rendering.internal.animation.a_2.b((io.bidmachine.rendering.internal.animation.a_2) this.pendingListeners);
                return;
            default:
                CountdownTask countdownTask = (CountdownTask) this.pendingListeners;
                // Under the lock, each run takes one step unless the task is already finished.
                // Reaching exactly 0 completes it, and dropping below 0 fails it with
                // IllegalStateException. For example, starting at 2, the first run leaves 1 and
                // does nothing more, and the second reaches 0 and completes; a count already at 0
                // becomes -1 and fails.
                synchronized (countdownTask.lock) {
                    if (!countdownTask.finished) {
                        countdownTask.remaining--;
                        long count = countdownTask.remaining;
                        if (count <= 0) {
                            if (count < 0) {
                                countdownTask.fail(new IllegalStateException());
                            } else {
                                countdownTask.complete();
                            }
                        }
                    }
                }
                return;
        }
    }
}
