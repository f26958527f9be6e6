/*
 * Packs an integer selector and one untyped object into a Runnable, so many unrelated deferred
 * calls can share one class and be posted wherever a Runnable is accepted. The pair is fixed at
 * construction. run() casts the object to the type the chosen case expects and makes one call, so
 * a mismatched opcode and target fail with ClassCastException only when run() executes. Cases 0 to
 * 21 each have their own branch, and every other value lands in the default branch.
 */
package app.consent.dispatch;

import adloader.LoadTask;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.applovin.impl.e2_2;
import com.applovin.impl.s1_2;
import com.applovin.impl.v1_2;
import com.applovin.impl.y3;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.dd;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.internal.util.ThreadUtil;

import file.recovery.feature.notification.ToolbarService;

import io.bidmachine.SessionManager;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;
import io.bidmachine.media3.ui.LegacyPlayerControlView;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.view.AdView;

import jobs.DeferredJob;

import metrics.ExperimentMetric;

import playback.PlaybackState;

/**
 * Runs one of several actions on the target, chosen by the opcode.
 */
public final class ActivityTaskRunnable implements Runnable {

    /**
     * Values outside 0 to 21, negatives included, fall to the default branch, which sets
     * refreshPending on a PlaybackState target.
     */
    public final int opcode;
    /**
     * Its runtime type must match the case for the opcode; the default branch and cases 0, 3, 5,
     * 6, 18, 20 and 21 call into it directly and throw NullPointerException if it is null.
     */
    public final Object target;

    @Override
    public void run() {
        // Putting default first changes nothing, because Java matches cases by value, not by
        // position.
        switch (opcode) {
            default:
                ((PlaybackState) this.target).refreshPending = true;
                break;
            case 18:
                ((LegacyPlayerControlView) this.target).hide();
                break;
            case 19:
                // Most branches from here on hand the cast target to a static method of its own
                // class, so the cast is the only check this class makes.
                FullScreenAd.k((FullScreenAd) this.target);
                break;
            case 17:
                PreloadMediaSource.e((PreloadMediaSource) this.target);
                break;
            case 16:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.b_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.b_2) this.target);
                break;
            case 15:
                SessionManager.a((Context) this.target);
                break;
            case 14:
                DeferredJob.execute((DeferredJob) this.target);
                break;
            case 13:
                ThreadUtil.a((kotlin.jvm.functions.Function0) this.target);
                break;
            case 12:
                ShowOperationState.a((ShowOperationState) this.target);
                break;
            case 11:
                com.ironsource.lifecycle.b_2.d((com.ironsource.lifecycle.b_2) this.target);
                break;
            case 10:
                y3.k((y3) this.target);
                break;
            case 9:
                v1_2.M((v1_2) this.target);
                break;
            case 8:
                s1_2.F((s1_2) this.target);
                break;
            case 7:
                e2_2.c((com.applovin.impl.sdk.k_2) this.target);
                break;
            // Skipped for an activity that is already finishing, so a screen being closed is not
            // started again.
            case 6: {
                Activity act = (Activity) this.target;
                if (!act.isFinishing()) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        act.recreate();
                    } else {
                        // Below API 28 androidx's ActivityRecreator relaunches through the
                        // activity thread, or falls back to a plain recreate.
                        androidx.core.app.ActivityCompat.recreate(act);
                    }
                }
            }
            break;
            case 5:
                ((LoadTask) this.target).execute();
                break;
            case 4:
                dd.a((dd) this.target);
                break;
            case 3:
                // The refresh goes through the holder's service field, which must be set by the
                // time this runs.
                ToolbarService.RefreshTask task = (ToolbarService.RefreshTask) this.target;
                task.service.refreshToolbar();
                break;
            case 2:
                InMobiAudio.a((InMobiAudio) this.target);
                break;
            case 1:
                AdView.u((AdView) this.target);
                break;
            // Only the failure side of the callback is used here, and unlike opcode 0 in
            // CallbackDispatchRunnable a null callback is not tolerated.
            case 0:
                ((ConsentCallback) this.target).onFailure();
                break;
            case 20:
                ((io.bidmachine.rendering.internal.view.f_2) this.target).removeAllViews();
                break;
            case 21:
                // Guarded by the null check on trace.n, so only the first run records anything and
                // later runs do nothing. The start time comes from field a of the object that
                // trace.d() returns, and the duration from its b(...) measured against the new
                // Timer; the filled builder then goes to trace.f.
                AppStartTrace trace = (AppStartTrace) this.target;
                if (trace.n == null) {
                    trace.n = new Timer();
                    long num = trace.d().a;
                    ExperimentMetric.ExperimentMetricBuilder b = trace.d;
                    b.setStartTime(num);
                    b.setDuration(trace.d().b(trace.n));
                    trace.f(b);
                }
                break;
        }
    }

    /**
     * Takes the target before the opcode, the reverse of MultiTaskRunnable's constructor.
     */
    public ActivityTaskRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

}
