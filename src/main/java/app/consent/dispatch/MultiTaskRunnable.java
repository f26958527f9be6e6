/*
 * A two-argument opcode dispatcher: it binds an opcode, a target and an argument, and run() casts
 * both for the chosen case before one call. Besides SDK calls, it finishes a foreground service
 * start by matching a token from the start intent, reports a finished ad request to a registry,
 * and handles the consent request timeout. The timeout sets RequestState.timedOut and runs the
 * error callback. Cases cover 0 to 15, and any other opcode reaches the default video-size
 * dispatch.
 */
package app.consent.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.widget.ImageView;

import app.service.BaseService;
import app.service.ForegroundServiceStarter;

import com.applovin.impl.r1_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v1_2;
import com.google.android.gms.ads.AdValue;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Mc;
import com.inmobi.media.wa_2;
import com.ironsource.sl;
import com.ironsource.zl;
import com.unity3d.mediation.LevelPlayAdError;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import functions.Consumer;

import ids.IdConstants;

import io.bidmachine.ads.networks.gam_dynamic.WaterfallLoader;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.exoplayer.MediaSourceList;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;
import io.bidmachine.protobuf.Waterfall;

import items.AdRequestItem;

import requests.RequestTracker;

/**
 * Runs one of several actions on the target and its argument, chosen by the opcode.
 */
public final class MultiTaskRunnable implements Runnable {

    public final int opcode;
    /**
     * Cast per case, like argument; a type that does not match the opcode fails only when run()
     * executes.
     */
    public final Object target;
    /**
     * Only cases 0 and 1 check this for null; case 4 locks on it and throws NullPointerException
     * when it is null.
     */
    public final Object argument;

    @Override
    public void run() {
        switch (opcode) {
            default:
                VideoRendererEventListener.EventDispatcher.j(
                        (VideoRendererEventListener.EventDispatcher) this.target,
                        (VideoSize) this.argument
                );
                break;
            case 15:
                DrmSessionEventListener.EventDispatcher.b(
                        (DrmSessionEventListener.EventDispatcher) this.target,
                        (DrmSessionEventListener) this.argument
                );
                break;
            case 13:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.c_3.a(
                        (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.c_3) this.target,
                        (AdValue) this.argument
                );
                break;
            case 14:
                MediaSourceList.a_2.d(
                        (MediaSourceList.a_2) this.target,
                        (Pair) this.argument
                );
                break;
            case 12:
                WaterfallLoader.c(
                        (WaterfallLoader) this.target,
                        (Waterfall.Configuration.AdUnit) this.argument
                );
                break;
            case 11:
                UnclosedAdDetector.a(
                        (UnclosedAdDetector) this.target,
                        (String) this.argument
                );
                break;
            case 10:
                zl.d(
                        (zl) this.target,
                        (Runnable) this.argument
                );
                break;
            case 9:
                sl.f(
                        (sl) this.target,
                        (LevelPlayAdError) this.argument
                );
                break;
            case 7:
                ImageViewUtils.f(
                        (Uri) this.target,
                        (ImageView) this.argument
                );
                break;
            case 8:
                v1_2.F(
                        (v1_2) this.target,
                        (String) this.argument
                );
                break;
            case 6:
                s3_2.f(
                        (s3_2) this.target,
                        (String) this.argument
                );
                break;
            case 5:
                r1_2.k(
                        (r1_2) this.target,
                        (String) this.argument
                );
                break;
            case 3:
                wa_2.b(
                        (Consumer) this.target,
                        (wa_2) this.argument
                );
                break;
            case 2:
                Mc.a(
                        (Mc) this.target,
                        (InMobiAdRequestStatus) this.argument
                );
                break;
            case 1:
                // Takes the token from the intent's fgs:start_token extra, removes the matching
                // pending entry from ForegroundServiceStarter and signals it ready. Because the
                // entry is removed rather than read, a second delivery of the same token finds
                // nothing and does nothing.
                ForegroundServiceStarter foregroundServiceStarter;
                int mode = BaseService.serviceMode;
                BaseService serviceObj = (BaseService) this.target;
                Intent intent = (Intent) this.argument;
                // Both checks are needed: getStringExtra returns null when the extra holds null or
                // a non-String value, even though hasExtra is true.
                if (intent != null && intent.hasExtra("fgs:start_token")) {
                    String token = intent.getStringExtra("fgs:start_token");
                    if (token != null) {
                        foregroundServiceStarter = ForegroundServiceStarter.getInstance(serviceObj);
                        ForegroundServiceStarter.ForegroundConnection.ConnectionCallback callback = (ForegroundServiceStarter.ForegroundConnection.ConnectionCallback) foregroundServiceStarter.pendingStarts.remove(token);
                        String str = "==> handleStartToken, token: " + token + ", callback: " + callback;
                        ForegroundServiceStarter.LOG.debug(str);
                        if (callback != null) {
                            callback.onConnectionReady();
                        }
                    }
                }
                break;
            case 4:
                RequestTracker scm = (RequestTracker) this.target;
                AdRequestItem request = (AdRequestItem) this.argument;
                // The empty block waits until any thread holding the request's lock lets go, and
                // its writes under that lock become visible before onRequestFinished runs.
                synchronized (request) {
                    // Only acquires and releases the request's lock
                }
                int id = IdConstants.VALUE;
                // The registry is reached through three field hops; a null at any link throws
                // here.
                scm.listener.holder.registry.onRequestFinished(request);
                break;
            case 0:
                // The request is marked timed out before the callback runs, so a success or
                // failure listener arriving later sees timedOut and skips its own callback. The
                // flag is set even when the callback is null.
                ConsentHelper.RequestState requestState = (ConsentHelper.RequestState) this.target;
                Runnable onRequestCallback = (Runnable) argument;
                ConsentHelper.LOG.debug("Request ump timeout. Force call onError");
                requestState.timedOut = true;
                if (onRequestCallback != null) {
                    onRequestCallback.run();
                }
        }
    }

    /**
     * Takes the opcode first, unlike the two single-target runnables, whose constructors take the
     * target first.
     */
    public MultiTaskRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

}
