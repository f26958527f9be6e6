/*
 * A single object serves several SDK listener interfaces. Each method casts the primary and
 * secondary fields to whatever its interface needs, so the meaning of those fields depends on the
 * interface the instance is registered through; a mismatch fails with ClassCastException when the
 * callback fires. Most methods forward straight into SDK routines, and onAdRevenuePaid reports
 * banner revenue. onNativeAdLoaded is where AdMob native loads arrive: it stores the ad on
 * AdmobNativeAdProvider, resets the load bookkeeping, notifies listeners, stops the load trace,
 * and hands the ad on to a waiting presenter.
 */
package ads.admob;

import android.content.Context;
import android.os.SystemClock;

import com.velvotra.core.AdPresenterStack;
import com.velvotra.core.AdsManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.perf.metrics.Trace;

import app.ads2.IlrdReporter;
import app.ads2.MaxBannerAdProvider;
import ads.model.AdFormat;

import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener;
import io.bidmachine.rendering.model.BrokenCreativeEvent;
import io.bidmachine.util.Executable;

import java.util.ArrayList;
import java.util.Stack;

public final class CallbackDispatcher2 implements NativeAd.OnNativeAdLoadedListener, MaxAdRevenueListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, ListenerSet.Event, Executable {
    /**
     * primary is the object the callback acts on, and secondary is its companion argument, for
     * example provider and listener, or provider and Context.
     */
    public final Object primary;
    public final Object secondary;

    public CallbackDispatcher2(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void execute(Object listener) {
        FullScreenAd.p((FullScreenAd) this.primary, (BrokenCreativeEvent) this.secondary, (FullScreenAdListener) listener);
    }

    @Override
    public final boolean executeSafely(Object o) {
        return io.bidmachine.util.a_2.a(this, o);
    }

    @Override
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.A((AnalyticsListener.EventTime) this.primary, (PlaybackException) this.secondary, (AnalyticsListener) listener);
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        MaxBannerAdProvider provider = (MaxBannerAdProvider) this.primary;
        // The placement is the fixed string "B_Test"; the impression id and registry are read from
        // the provider when the revenue event fires.
        IlrdReporter.getInstance().reportMaxIlrd((Context) this.secondary, AdFormat.Banner, ad, "B_Test", provider.impressionId, provider.registry);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.f((com.applovin.impl.privacy.cmp.a_2) this.primary,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.secondary, consentForm);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdmobNativeAdProvider loader = (AdmobNativeAdProvider) this.primary;
        AdmobNativeAdProvider.LOG.debug("==> onAdLoaded");
        // The ad and its listener are stored on the loader before listeners are notified, so code
        // run from onAdLoaded finds them already held.
        loader.nativeAd = nativeAd;
        NativeAdListener listener = (NativeAdListener) this.secondary;
        loader.adListener = listener;
        // A success resets the retry timer. Setting loadingStartedAt to zero marks that no load is
        // in progress, which is the same marker onAdFailedToLoad sets. elapsedRealtime is
        // monotonic, so loadedAt is not affected by changes to the wall clock.
        loader.retryTimer.reset();
        loader.loadedAt = SystemClock.elapsedRealtime();
        loader.loadingStartedAt = 0L;
        ArrayList<AdsManager.AdsListener> listeners = loader.callbacks.listeners;
        // The size is read once, and an indexed loop then calls each registered listener in order.
        if (!listeners.isEmpty()) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onAdLoaded();
            }
        }
        Trace loadTrace = loader.loadTrace;
        // The trace may be null, for example if loading started without one, and in that case
        // there is nothing to stop.
        if (loadTrace != null) {
            loadTrace.stop();
        }

        // A presenter waiting for an ad takes this one; the loader then starts loading the next ad.
        Stack<AdsManager.NativeAdPresenterBase> presenters = AdPresenterStack.getInstance().presenters;
        AdsManager.NativeAdPresenterBase presenter;
        // pop takes the most recently pushed presenter, so when several are waiting, the newest
        // one is served first.
        if (presenters.isEmpty()) {
            presenter = null;
        } else {
            presenter = presenters.pop();
        }
        // Only an AdmobNativeAdPresenter receives the ad. A presenter of any other type has still
        // been popped, and the loader keeps the ad.
        if (presenter instanceof AdmobNativeAdPresenter) {
            ((AdmobNativeAdPresenter) presenter).setAd(nativeAd, null, listener);
            // The loader drops its references once the presenter owns the ad, then immediately
            // starts loading the next one.
            loader.nativeAd = null;
            loader.adListener = null;
            loader.loadAd();
        }
    }
}
