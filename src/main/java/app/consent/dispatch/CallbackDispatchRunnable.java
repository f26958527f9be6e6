/*
 * A second opcode dispatcher, built like ActivityTaskRunnable: construction binds an untyped
 * target and an int, and run() casts the target for the chosen case and makes one call. Besides
 * calls into SDK classes, it completes a consent callback, cancels or runs deferred work, starts
 * an ad loader, and checks whether an app open ad that was asked to show ever reported back. Cases
 * cover 0 to 21, and any other opcode falls to the default PlaybackState refresh.
 */
package app.consent.dispatch;

import ui.listitem.DeferredAction;

import ads.model.AdFormat;

import com.velvotra.core.AdsManager;
import com.velvotra.director.BaseAppOpenLandingActivity;
import com.inmobi.media.C1_2;
import com.inmobi.media.L8_2;
import com.inmobi.media.Z2_2;
import com.inmobi.media.d8_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.fj;
import com.ironsource.gl;
import com.ironsource.jl;
import com.ironsource.o6;
import com.ironsource.z_2;

import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;

import java.lang.ref.WeakReference;

import pangle.LayerAdLoader;

import playback.PlaybackState;

import common.Cancelable;

/**
 * Runs one of several actions on the target, chosen by the opcode.
 */
public final class CallbackDispatchRunnable implements Runnable {

    /**
     * Fixed at construction; values outside 0 to 21 reach the default branch.
     */
    public final int opcode;
    /**
     * Only case 0 checks this for null. The default branch and cases 2, 20 and 21 call an instance
     * method on it and throw on null.
     */
    public final Object target;

    @Override
    public void run() {
        switch (opcode) {
            default:
                ((PlaybackState) this.target).refresh();
                break;
            case 18:
                io.bidmachine.media3.ui.i_2.i((io.bidmachine.media3.ui.i_2) this.target);
                break;
            case 19:
                io.bidmachine.rendering.internal.view.f_2.e((io.bidmachine.rendering.internal.view.f_2) this.target);
                break;
            case 17:
                PreloadMediaSource.c((PreloadMediaSource) this.target);
                break;
            case 14:
                z_2.f((z_2) this.target);
                break;
            case 16:
                RequirementsWatcher.c_2.a((RequirementsWatcher.c_2) this.target);
                break;
            case 15:
                DefaultDrmSessionManager.f_2.a((DefaultDrmSession) this.target);
                break;
            case 13:
                o6.e((o6) this.target);
                break;
            case 12:
                com.ironsource.lifecycle.b_2.c((com.ironsource.lifecycle.b_2) this.target);
                break;
            case 11:
                jl.g((jl) this.target);
                break;
            case 10:
                gl.n((gl) this.target);
                break;
            case 9:
                fj.e((fj) this.target);
                break;
            case 3:
                C1_2.a((C1_2) this.target);
                break;
            case 4:
                L8_2.b((L8_2) this.target);
                break;
            case 5:
                Z2_2.a((Z2_2) this.target);
                break;
            case 6:
                d8_2.a((WeakReference) this.target);
                break;
            case 7:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                break;
            case 8:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.target);
                break;
            case 2:
                ((LayerAdLoader) this.target).load();
                break;
            case 0:
                // Null-tolerant, so an optional callback can be passed and a missing one just does
                // nothing; ConsentFormRunnableListener reaches this after success or error alike.
                ConsentCallback consentCallback = (ConsentCallback) this.target;
                if (consentCallback != null) {
                    consentCallback.onComplete();
                    break;
                }
                break;
            case 20:
                ((Cancelable) this.target).cancel();
                break;
            case 21:
                ((DeferredAction) this.target).run();
                break;
            case 1:
                // Reads the static showState shared with the ad callbacks, so the result depends
                // on what they wrote before this ran; comparing by reference is sound for enum
                // constants.
                BaseAppOpenLandingActivity.ShowState showingAds = BaseAppOpenLandingActivity.ShowState.ShowingAds;
                BaseAppOpenLandingActivity.ShowState shownState = BaseAppOpenLandingActivity.showState;
                BaseAppOpenLandingActivity activity = (BaseAppOpenLandingActivity) this.target;
                // In any other state onAdShowed or onAdFailedToShow was already called, so the timeout is ignored
                if (showingAds == shownState) {
                    // A finishing activity is left as it is, with no state change and no failure
                    // report.
                    if (!activity.isFinishing()) {
                        BaseAppOpenLandingActivity.LOG.error(null, "onAdShowed or onAdFailedToShow not called after 2s when try to show app open ad.");
                        // A paused activity is not counted as a failure; the state is only moved
                        // to ReadyToShowButViewPaused for whatever reads showState next.
                        if (activity.paused) {
                            BaseAppOpenLandingActivity.LOG.debug("Current activity is paused, ad shown paused");
                            BaseAppOpenLandingActivity.showState = BaseAppOpenLandingActivity.ShowState.ReadyToShowButViewPaused;
                        } else {
                            // Treat it as onAdFailedToShow
                            BaseAppOpenLandingActivity.LOG.debug("Current activity not paused, assume ad failed to show");
                            // The failure is handled locally first, and only then reported as a
                            // failed_to_show event for the AppOpen format and the activity's
                            // scene.
                            activity.handleAdFailedToShow();
                            AdsManager.getInstance().notifyAdEvent(AdFormat.AppOpen, activity.getScene(), "failed_to_show");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Takes the target before the opcode, the same order as ActivityTaskRunnable.
     */
    public CallbackDispatchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

}
