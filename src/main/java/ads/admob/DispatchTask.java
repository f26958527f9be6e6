/*
 * Pairs a case number with a target and an argument, and run casts both to the types that case
 * expects before acting. Case 0 finishes AdMob start-up: InitCheckTimer posts it to the main
 * looper, where it sets the provider's initialized flag, applies a stored mute and calls the
 * caller's onInitialized. Other cases place a native ad presenter, run a runnable with its
 * exceptions routed away, load a bitmap for a comparison view, or forward the pair to static
 * methods of other classes. A type mismatch throws ClassCastException.
 */
package ads.admob;

import M6.k_2$a;

import ads.mediation.MediationInitTask;

import imaging.BitmapLoader;
import threading.MainThread;
import ui.UiDispatchRunnable;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.velvotra.core.AdsManager;
import com.velvotra.core.AdPresenterStack;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C1_2;
import com.inmobi.media.N3_2;
import com.inmobi.media.d9;
import com.inmobi.media.q8_2;
import com.inmobi.media.t8_2;
import com.inmobi.media.v8_2;
import com.ironsource.d7_2;
import com.ironsource.jl;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.qr;
import com.ironsource.yj;
import com.welvelix.photoai.ui.view.ImageComparedView;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.mediation.LevelPlayAdError;

import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;
import io.bidmachine.rendering.ad.view.AdView;

import java.util.List;

// Runs one of several deferred actions on the target and argument, chosen by caseId.
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 19 select a case; any other value runs the default branch, which expects an
     * AdsMediaSource target and argument.
     */
    public final int caseId;
    public final Object target;
    public final Object argument;

    public DispatchTask(final int caseId, final Object target, final Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                ((InitCheckTimer) target).provider.initialized = true;
                // Only a stored true is pushed; false leaves the SDK at its own setting.
                if (((InitCheckTimer) target).provider.muted) {
                    MobileAds.setAppMuted(true);
                }
                ((MediationInitTask) argument).onInitialized();
                return;
            case 1:
                final AdsManager adsManager = ((AdsManager)target);
                adsManager.getClass();
                final AdsManager.NativeAdPresenterBase presenter = (AdsManager.NativeAdPresenterBase)argument;
                // A destroyed presenter is dropped. A live one is either shown the ready native ad
                // at once or pushed onto AdPresenterStack.
                if (!presenter.destroyed) {
                    if (adsManager.nativeAdLoader.isAdReady()) {
                        AdsManager.logger.debug("Native ad is ready, consume ad directly");
                        adsManager.nativeAdLoader.showNativeAd(presenter);
                    }
                    else {
                        AdsManager.logger.debug("Native ad is not ready, push presenter");
                        AdPresenterStack.getInstance().presenters.push(presenter);
                    }
                }
                return;
            case 2:
                AdView.n((AdView)target, (io.bidmachine.rendering.model.Error)argument);
                return;
            case 3: {
                final Runnable runnable = (Runnable)target;
                // Exceptions from the runnable are caught and handed to the argument's enclosing
                // instance instead of leaving run; Errors are not caught.
                try {
                    runnable.run();
                    return;
                }
                catch (final Exception ex) {
                    ((k_2$a)argument).this$0.j(ex);
                    return;
                }
            }
            case 4:
                C1_2.a((C1_2)target, (AdMetaInfo)argument);
                return;
            case 5:
                N3_2.a((Integer)target, (Context)argument);
                return;
            case 6:
                d9.a((q8_2)target, (t8_2)argument);
                return;
            case 7:
                v8_2.x((v8_2)target, (AdMetaInfo)argument);
                return;
            case 8: {
                final ImageComparedView view = (ImageComparedView)target;
                // The bitmap is loaded on whatever thread runs this task. The view update then
                // runs directly when on the main thread, or is posted to MainThread.handler from
                // any other thread, because Android views may only be changed on the main thread.
                final Bitmap bitmap = BitmapLoader.loadBitmap(view.getContext(), (String)argument);
                final UiDispatchRunnable task = new UiDispatchRunnable(6, view, bitmap);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.run();
                } else {
                    MainThread.handler.post(task);
                }
                return;
            }
            case 9: {
                final c5.l_2 dispatcher = (c5.l_2)target;
                // The decoder name string goes to onAudioDecoderReleased on a listener reached
                // through the target's outer instance.
                dispatcher.b.this$0.r.onAudioDecoderReleased((String)argument);
                return;
            }
            case 10:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2)target, (AppLovinAd)argument);
                return;
            case 11:
                l2_2.j((AppLovinAdClickListener)target, (AppLovinAd)argument);
                return;
            case 12:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2)target, (MaxAd)argument);
                return;
            case 13:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2)target, (String)argument);
                return;
            case 14:
                com.applovin.impl.sdk.n_2.b((com.applovin.impl.sdk.n_2)target, (Long)argument);
                return;
            case 15:
                com.applovin.impl.sdk.r_2.e((com.applovin.impl.sdk.r_2)target, (List)argument);
                return;
            case 16: {
                final IronSourceError ironSourceError = (IronSourceError)target;
                d7_2.b(ironSourceError, (d7_2)argument);
                return;
            }
            case 17: {
                final LevelPlayAdError levelPlayAdError = (LevelPlayAdError)argument;
                jl.o((jl)target, levelPlayAdError);
                return;
            }
            case 18: {
                final InitListener initListener = (InitListener)argument;
                yj.b((qr)target, initListener);
                return;
            }
            case 19:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.b_2.a(
                        (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.a_2.b_2)target, (LoadAdError)argument);
                return;
            // Any caseId below 0 or above 19 ends up here.
            default:
                AdsMediaSource.b((AdsMediaSource)target, (AdsMediaSource.c_2)argument);
        }
    }
}
