/*
 * Packs many single-method callbacks into one class. Each instance holds one payload and a kind
 * number, and whichever interface method fires casts the payload to the type that callback expects
 * and forwards to it. Methods with several behaviours switch on kind, so the kind given at
 * construction must suit the interface the instance is handed to, or a cast fails with
 * ClassCastException; methods without a switch ignore kind. Neither field changes after
 * construction, so one instance can serve repeated callbacks. The longer handlers wire analytics
 * listeners, decode messaging token replies, react to scan results and render native ads.
 */
package app.listener;

import app.runnables.ComponentContext;
import app.runnables.ComponentFactory;
import app.runnables.Dependency;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velvotra.core.AdsManager;
import com.velvotra.director.AdsDebugActivity;
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeInterstitialActivity;
import com.applovin.impl.v4_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import file.recovery.R;
import file.recovery.feature.scan.activity.base.BaseScanActivity;
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity;
import app.screens.LaunchAction;

import io.bidmachine.Executable;
import io.bidmachine.X_2;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.I_2;
import io.bidmachine.media3.exoplayer.w_2;
import io.bidmachine.nativead.NativeAdObject;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.util.SafeExecutable;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import ads.VideoEventLogger;
import ads.mediation.AdLayout;
import ads.mediation.AdRetryHelper;
import app.analytics.AnalyticsEventListener;
import app.analytics.AnalyticsHost;
import app.remoteconfig.KeyResolver;
import app.ads2.AppOpenLoadHandler;
import app.eventbus.ScanAudioHeaderBinding;
import kotlin.jvm.functions.Function0;
import connectors.AppMeasurementConnector;
import connectors.CrashlyticsConnector;
import deferred.AnalyticsDeferredHost;
import deferred.AnalyticsProvider;
import handlers.RequestHandler;
import events.EventListener;
import app.analytics2.Logger2;
import mappers.ResultMapper;
import matching.Matchers;
import measurement.AnalyticsApi;
import messaging.TokenRequester;
import nativeads.ClickHandler;
import registrations.ListenerRegistration;
import requests.ConfigData;
import requests.ServiceRequest;

public final class TaggedDispatcher
        implements ComponentFactory,
                NativeAd.OnNativeAdLoadedListener,
                AdsManager.AdRequest2,
                AnalyticsDeferredHost.Listener,
                AdRetryHelper.RetryCallback,
                Matchers.StringMatcher,
                ResultMapper,
                LazyValue,
                Executable,
                ListenerSet.Event,
                SafeExecutable,
                ActivityResultCallback,
                Continuation,
                OnCompleteListener,
                KeyResolver.KeyLookup {
    // Selects which behaviour each callback applies to the payload.
    public final int kind;
    /**
     * The object the chosen behaviour acts on; its real type depends on kind and on which callback
     * fires, and every method casts it without checking.
     */
    public final Object payload;

    /**
     * Stores both values as given, so a mismatched pairing only surfaces later, as a
     * ClassCastException inside a callback.
     */
    public TaggedDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public boolean matches(String s) {
        // Kind is not consulted, so any instance used as a matcher must hold a JSONObject; for
        // example payload {"a":1} matches "a" but not "b".
        return ((JSONObject) this.payload).has(s);
    }

    @Override
    public Object apply(Object obj) {
        // Kind 6 passes payload and argument to a static helper; every other kind treats payload
        // as an AppLovin native ad and the argument as a JSONArray, returning whatever the helper
        // returns.
        switch (this.kind) {
            case 6:
                return com.applovin.impl.sdk.ad.b_2.d((com.applovin.impl.sdk.ad.b_2) this.payload, (v4_2) obj);
            default:
                return AppLovinNativeAdImpl.x((AppLovinNativeAdImpl) this.payload, (JSONArray) obj);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Object target = this.payload;
        // Both branches act only when the result code is -1, which is Activity.RESULT_OK, so a
        // cancelled or failed result does nothing.
        switch (this.kind) {
            case 16:
                ActivityResult activityREsult = (ActivityResult) obj;
                int scanIndex = BaseScanActivity.BASE_FLAG;
                if (activityREsult.getResultCode() == -1) {
                    // The action is read when the result arrives, so whatever the activity stored
                    // last is what runs; a null action is skipped.
                    Function0<?> pendingAction = ((BaseScanActivity) target).pendingAction;
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultIndex = BaseScanGroupByFolderActivity.DEFAULT_INDEX;
                if (activityResult.getResultCode() == -1) {
                    BaseScanGroupByFolderActivity baseScanGroupByFolderActivity = (BaseScanGroupByFolderActivity) target;
                    // Any kind other than 16 expects a group-by-folder scan activity and runs a
                    // LaunchAction built with it and the argument 3.
                    new LaunchAction(baseScanGroupByFolderActivity, 3).invoke();
                }
                return;
        }
    }

    @Override
    public void onAnalyticsAvailable(AnalyticsProvider analyticsProvider) {
        Object obj = this.payload;
        AnalyticsHost analyticsHost = (AnalyticsHost) obj;
        // getClass() throws NullPointerException at once if payload is null, before any listener
        // is registered.
        analyticsHost.getClass();
        Logger2 appLogger = new Logger2("FirebaseCrashlytics");
        appLogger.info("AnalyticsConnector now available.");
        AnalyticsApi api = (AnalyticsApi) analyticsProvider.get();
        ScanAudioHeaderBinding apiBinding = new ScanAudioHeaderBinding(api);
        AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener();
        // First attempt registers under origin "clx"; a null result means that origin was refused.
        ListenerRegistration registration =
                api.registerListener("clx", analyticsEventListener);
        if (registration == null) {
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            // Fallback uses origin "crash"; if it succeeds, a warning suggesting an SDK update is
            // logged, and if it also returns null the method ends in the warning below.
            registration = api.registerListener("crash", analyticsEventListener);
            if (registration != null) {
                Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For"
                                + " improved performance and compatibility with Crashlytics, please update to the"
                                + " latest version.",
                        null);
            }
        }
        if (registration != null) {
            appLogger.info("Registered Firebase Analytics listener.");
            CrashlyticsConnector deferredEventSink = new CrashlyticsConnector();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            AppMeasurementConnector appMeasurementConnector = new AppMeasurementConnector(apiBinding);
            // Holding the host's lock makes draining the queue and swapping the fields one step
            // for any code that also synchronizes on the host, so a listener queued concurrently
            // is not lost between the loop and the assignments.
            synchronized (analyticsHost) {
                // Hand over listeners that were queued before analytics became available.
                ArrayList listeners = analyticsHost.listeners;
                int size = listeners.size();
                int i = 0;
                // Size is read once and each queued listener is registered with the new sink in
                // queue order; the list itself is not cleared here.
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    deferredEventSink.register((EventListener) listener);
                }
                analyticsEventListener.crashlyticsListener = deferredEventSink;
                analyticsEventListener.appMeasurementListener = appMeasurementConnector;
                // From here on the host holds the new sink and connector rather than only its
                // queued listeners.
                analyticsHost.eventSink = deferredEventSink;
                analyticsHost.connector = appMeasurementConnector;
            }
            return;
        }
        // Reached only when both "clx" and "crash" registrations returned null.
        appLogger.warn(
                null, "Could not register Firebase Analytics listener; a listener is already registered.");
    }

    /**
     * Retry hook: asks the app-open handler's provider to load an ad again.
     */
    @Override
    public void onRetry() {
        ((AppOpenLoadHandler) this.payload).provider.doLoadAd();
    }

    @Override
    public void execute(Object obj) {
        Object target = this.payload;
        // Kind 9 unboxes the Boolean argument, so a null argument throws NullPointerException;
        // kinds 10 to 12 forward to the matching builder or helper; any other kind hands this
        // instance and the argument to a static helper.
        switch (this.kind) {
            case 9:
                Boolean bool = (Boolean) obj;
                ((Device.Builder) target).setAirplane(bool.booleanValue());
                return;
            case 10:
                ((X_2.d_2) target).onLoadFromStoreSuccess((X_2.b_2) obj);
                return;
            case 11:
                ((ContextualData.Builder) target).setData((ContextualData.ImpressionData.Builder) obj);
                return;
            case 12:
                io.bidmachine.ads.networks.mraid.d_2.b((PrivacySheetParams) target, (Context) obj);
                return;
            default:
                io.bidmachine.util.b_2.a(this, obj);
                return;
        }
    }

    @Override
    public boolean executeSafely(Object obj) {
        // Uses the same helper class as the default execute branch, passing this instance, and
        // returns its boolean result.
        return io.bidmachine.util.b_2.b(this, obj);
    }

    @Override
    public Object create(ComponentContext configRequest) {
        // Kind is ignored; the stored dependency and the request go straight to the registrar.
        return RemoteConfigRegistrar.a((Dependency) this.payload, configRequest);
    }

    @Override
    public Object get() {
        // Kind 8 passes payload to a static helper; any other kind treats payload as a rendering
        // cache type and returns the conversion result for it.
        switch (this.kind) {
            case 8:
                return io.bidmachine.e_2.a((io.bidmachine.e_2) this.payload);
            default:
                return AdaptiveRenderingParamsKt.e((Rendering.CacheType) this.payload);
        }
    }

    @Override
    public void invoke(Object obj) {
        Object target = this.payload;
        switch (this.kind) {
            // Here the argument is the handler and the stored service request is what it handles,
            // the reverse of the other branches, where payload is the target and the argument is a
            // player listener.
            case 5:
                ((RequestHandler) obj).handle((ServiceRequest) target);
                return;
            case 13:
                w_2.s((I_2) target, (Player.Listener) obj);
                return;
            default:
                w_2.d_2.h((w_2.d_2) target, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Payload is the topic name; string concatenation prints "null" for a null topic instead
        // of failing.
        boolean successful = task.isSuccessful();
        Logger2 logger = new Logger2("FirebaseMessaging");
        Object obj = this.payload;
        if (successful) {
            logger.debug("SubscribeToTopic " + ((String) obj) + " succeeded");
            return;
        }
        logger.error(null, "SubscribeToTopic " + ((String) obj) + " failed");
    }

    @Override
    public void onExecute(Object obj) {
        // Forwards the Boolean argument together with the stored native ad object to a static
        // helper.
        NativeAdObject.a((NativeAdObject) this.payload, (Boolean) obj);
    }

    @Override
    public void onNativeAdLoaded() {
        NativeInterstitialActivity nativeInterstitialActivity =
                (NativeInterstitialActivity) this.payload;
        // Visibility 0 is View.VISIBLE; the container is shown before the ad is placed into it
        // with layout type 2 and a click handler bound to the same activity.
        nativeInterstitialActivity.adContainer.setVisibility(0);
        nativeInterstitialActivity.adHandle.show(
                nativeInterstitialActivity.adContainer,
                new AdLayout(R.layout.layout_native_ad_type_2),
                nativeInterstitialActivity.sceneId,
                new ClickHandler(nativeInterstitialActivity));
    }

    @Override
    public void onThrows(Throwable error) {
        // Whatever the helper throws, checked or not, leaves this method unchanged through
        // sneakyThrow, even though the interface method declares no checked exceptions.
        try {
            io.bidmachine.util.b_2.c(this, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object then(Task task) {
        // Turns the reply bundle into a token string or an IOException; registration_id wins over
        // unregistered, and error is examined only when neither is present, e.g. error "RST"
        // throws IOException("INSTANCE_ID_RESET") while error "X" throws IOException("X").
        try {
            TokenRequester tokenRequester = (TokenRequester) this.payload;
            tokenRequester.getClass();
            // getResult(IOException.class) rethrows an IOException raised by the task as itself;
            // other task failures surface as a runtime exception.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle != null) {
                String registrationId = bundle.getString("registration_id");
                if (registrationId != null) {
                    return registrationId;
                }
                String unregistered = bundle.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // A bundle with none of the three keys is logged with a stack trace and reported
                // as SERVICE_NOT_AVAILABLE, the same outcome as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind to 5 and keeps only the request as payload, so a later invoke passes that request
     * to whichever handler it receives.
     */
    public TaggedDispatcher(RequestHandler.Callback callback, ConfigData data, ServiceRequest request,
            IOException ioException, boolean z) {
        this.kind = 5;
        this.payload = request;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Logger2 logger = AdsDebugActivity.LOG;
        AdsDebugActivity adsDebugActivity = (AdsDebugActivity) this.payload;
        adsDebugActivity.getClass();
        AdsDebugActivity.LOG.debug("==> onAdLoaded");
        // The previous ad is destroyed before the field is overwritten, so only the newest ad
        // stays referenced by the activity.
        NativeAd previousAd = adsDebugActivity.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        adsDebugActivity.nativeAd = nativeAd;
        ViewGroup viewGroup = (ViewGroup) adsDebugActivity.findViewById(R.id.fl_ad_container);
        // The container is emptied first so repeated loads do not stack ad views.
        viewGroup.removeAllViews();
        NativeAdView nativeAdView = (NativeAdView) adsDebugActivity.getLayoutInflater()
                .inflate(R.layout.ad_unified, viewGroup, false);
        // Each asset view is registered with the ad view before content is filled, so the ad view
        // knows which child belongs to which asset.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // Missing optional assets are hidden: 4 is INVISIBLE and keeps the view's space, the icon
        // uses 8 (GONE) and collapses it, and 0 shows the view.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            nativeAdView.getBodyView().setVisibility(0);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            nativeAdView.getCallToActionView().setVisibility(0);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(8);
        } else {
            ((ImageView) nativeAdView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(0);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(4);
        } else {
            nativeAdView.getPriceView().setVisibility(0);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(4);
        } else {
            nativeAdView.getStoreView().setVisibility(0);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(4);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(0);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(0);
        }
        // Binds the ad to this view only after every asset has been set or hidden.
        nativeAdView.setNativeAd(nativeAd);
        // Video callbacks are attached only when the media has video; media content may be null.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            nativeAd.getMediaContent()
                    .getVideoController()
                    .setVideoLifecycleCallbacks(new VideoEventLogger());
        }
        // The filled view is attached and the container shown last, so a half-populated layout is
        // never on screen.
        viewGroup.addView(nativeAdView);
        viewGroup.setVisibility(0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
