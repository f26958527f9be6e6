/*
 * One adapter class that implements many unrelated callback interfaces, each method working
 * through the object stored in target. The kind field, fixed at construction, picks the branch in
 * execute, executeSafely, get and invoke. The other methods ignore kind and cast target straight
 * to the type they need, so each instance must be built with the target its interface expects or
 * the cast throws ClassCastException. Paths here include retrying the app-open ad load, posting
 * billing pro status, passing an input method's committed content to an edit text, showing a
 * native ad and, when a push-token request completes, saving the token and refreshing the device's
 * topic subscriptions.
 */
package ads.admob;

import playback.MediaPeriodInfo;
import playback.PlaybackStateListener;
import player.PlayerSnapshot;

import snapshot.SnapshotListener;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import ads.mediation.AdLayout;
import ads.mediation.AdRetryHelper;
import app.analytics.AnalyticsHost;
import app.model.AcknowledgeResult;
import app.purchase.billing.BillingRepository;
import app.service.AndroidUtils;
import app.util2.ForwardingAdapter;
import analytics.AnalyticsTracker;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.velvotra.core.AdsManager;
import com.velvotra.director.bench.fullscreennative.ui.activity.NativeAppOpenActivity;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.BidMachine;
import io.bidmachine.Executable;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.adaptiverendering.AdaptiveRenderingParamsKt;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.utils.IabClickCallback;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.SubtitleExtractor;
import io.bidmachine.protobuf.InitRequest;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.Session;
import io.bidmachine.util.SafeExecutable;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.analytics2.Logger2;
import logging.PreferenceStore;

import config.ConfigListener;
import events.EventListener;
import events.EventSink;
import events.NoopEventSink;

import prefs.AppPrefs;

import app.service.LocaleUtils;

import mapping.Mapper;

import nativead.NativeAdShowCallback;

import push.PushConfig;
import push.PushManager;

import com.android.billingclient.api.PurchasesResponseListener;

import app.bidding.MultiRoleAdapter;

public final class CallbackDispatcher implements AdRetryHelper.RetryCallback, AdsManager.AdRequest2, EventSink, PurchasesResponseListener, Mapper, ConfigListener, LazyValue, Executable, SafeExecutable, io.bidmachine.util.Executable, ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory, Consumer, OnCompleteListener {
    public final int kind;
    public final Object target;

    /**
     * Builds the snapshot dispatcher that invoke's kind 4 uses; the source argument is not stored.
     */
    public CallbackDispatcher(SnapshotListener.Source source, PlayerSnapshot snapshot) {
        this.kind = 4;
        this.target = snapshot;
    }

    /**
     * Kind must match the branch callers rely on; for example AdmobAppOpenAdProvider passes itself
     * with kind 0 and reaches it only through onRetry.
     */
    public CallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        boolean isEmpty = list.isEmpty();
        BillingRepository billingRepository = (BillingRepository) this.target;
        if (isEmpty) {
            billingRepository.getProductInfoState().postValue(new AcknowledgeResult(false, false));
            Log.e("BillingRepository", "checkProInfo(): Not pro now");
        } else {
            billingRepository.getProductInfoState().postValue(new AcknowledgeResult(true, false));
            Log.e("BillingRepository", "checkProInfo(): is pro");
        }
    }

    @Override
    public final void accept(Object obj) {
        SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.E((com.applovin.impl.sdk.ad.b_2) this.target, (v4_2) obj);
    }

    @Override
    public final void addListener(EventListener listener) {
        // While the host still holds a NoopEventSink, the listener is recorded in the host's own
        // list as well as passed to the sink; locking the host makes the check and both adds
        // atomic with respect to other code locking the same host.
        AnalyticsHost analyticsHost = (AnalyticsHost) this.target;
        synchronized (analyticsHost) {
            EventSink eventSink = analyticsHost.eventSink;
            if (eventSink instanceof NoopEventSink) {
                analyticsHost.listeners.add(listener);
            }
            analyticsHost.eventSink.addListener(listener);
        }
    }

    /**
     * Turns an input-method commit into a ContentInfoCompat and hands it to the target
     * AppCompatEditText; the result is true only when performReceiveContent returns null, meaning
     * nothing was left unconsumed.
     */
    public final boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // When the read-permission flag bit is set on API 25 or later, permission is requested
        // first and a failure rejects the whole commit; the unwrapped platform content info is
        // then put into the extras.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, not changed, before the extra is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat impl = inputContentInfo;
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * Retry entry point for AdRetryHelper: target must be the provider, and doLoadAd checks all
     * its guards again, so a retry can still be skipped.
     */
    @Override
    public final void onRetry() {
        ((AdmobAppOpenAdProvider) this.target).doLoadAd();
    }

    @Override
    public final void execute(Object obj) {
        // Kind picks the cast and the call; any kind not listed goes to the default branch, and
        // kind 16 passes this dispatcher instead of target.
        switch (this.kind) {
            case 9:
                io.bidmachine.e_2.d_2.l((BMError) this.target, (AdProcessCallback) obj);
                break;
            case 11:
                ((Device.Builder) this.target).setHeadset(((Boolean) obj).booleanValue());
                break;
            case 12:
                ((InitRequest.AndroidPlatformData.Builder) this.target).setKotlinVersion((String) obj);
                break;
            case 13:
                ((Session.Builder) this.target).setContext((Session.Context.Builder) obj);
                break;
            case 16:
                io.bidmachine.util.b_2.a(this, obj);
                break;
            case 17:
                MraidAdView.e_2.a((MraidAdView.e_2) this.target, (String) obj);
                break;
            default:
                io.bidmachine.rendering.internal.controller.b_2.n((io.bidmachine.rendering.internal.controller.b_2) this.target, (io.bidmachine.rendering.internal.controller.e_2) obj);
                break;
        }
    }

    @Override
    public final boolean executeSafely(Object obj) {
        // Kind 17 and the default share one helper; only kind 16 goes elsewhere.
        switch (this.kind) {
            case 16:
                return io.bidmachine.util.b_2.b(this, obj);
            case 17:
                return io.bidmachine.util.a_2.a(this, obj);
            default:
                return io.bidmachine.util.a_2.a(this, obj);
        }
    }

    @Override
    public final Object get() {
        // Kind picks the factory call; unlisted kinds reach the default, which casts target to a
        // layout anchor.
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 8:
                return io.bidmachine.e_2.b((io.bidmachine.e_2) obj);
            case 10:
                return BidMachine.a((String) obj);
            case 14:
                return io.bidmachine.ads.networks.gam_dynamic.k_2.a((NetworkAdUnit) obj);
            case 15:
                return io.bidmachine.ads.networks.gam_dynamic.t_2.b((io.bidmachine.ads.networks.gam_dynamic.t_2) obj);
            default:
                return AdaptiveRenderingParamsKt.i((Rendering.Phase.ViewComponent.Layout.Constraint.Anchor) obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Called per listener: obj is the listener and target carries the event data, both cast
        // according to kind.
        switch (this.kind) {
            case 3:
                ((PlaybackStateListener.Listener) obj).onPlaybackSuppressionReasonChanged(((MediaPeriodInfo) this.target).playbackSuppressionReason);
                break;
            case 4:
                ((SnapshotListener) obj).onSnapshot((PlayerSnapshot) this.target);
                break;
            case 18:
                SimpleBasePlayer.g0((MediaMetadata) this.target, (Player.Listener) obj);
                break;
            default:
                DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
                break;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The token is saved only on success with a non-empty value; all topic refreshing below
        // runs whether or not the request succeeded.
        PushManager pushManager = (PushManager) this.target;
        Logger2 logger2 = PushManager.LOG;
        logger2.debug("getToken complete, isSuccessful: " + task.isSuccessful());
        if (task.isSuccessful()) {
            String str = (String) task.getResult();
            if (!TextUtils.isEmpty(str)) {
                pushManager.saveToken(str);
            }
        }
        logger2.debug("==> updatePushUserProperties");
        Context context = pushManager.context;
        ArrayList failedTopics = PushConfig.getFailedTopics(context);
        // Each non-empty stored failed topic is unsubscribed again.
        if (failedTopics.size() > 0) {
            logger2.debug("Unsubscribe last failed topic, size: " + failedTopics.size());
            Iterator it = failedTopics.iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                if (!TextUtils.isEmpty(str2)) {
                    pushManager.unsubscribeTopic(str2);
                }
            }
            // The list is read again after the unsubscribe calls, and only an empty-string entry
            // is removed before saving.
            ArrayList failedTopics2 = PushConfig.getFailedTopics(context);
            if (failedTopics2.remove("")) {
                PushConfig.saveFailedTopics(context, failedTopics2);
            }
        }
        // Every device joins all_users, whatever its license or region.
        pushManager.subscribeTopic("all_users");
        // Pro needs both a registered callback and AppPrefs.isPro(); the branches swap the two
        // license topics so one is subscribed and the other unsubscribed.
        boolean isPro = PushManager.callback != null && AppPrefs.isPro();
        logger2.debug("==> refreshLicenseSubscribeStatus, isPro:" + isPro);
        if (isPro) {
            pushManager.unsubscribeTopic("license_free");
            pushManager.subscribeTopic("license_pro");
        } else {
            pushManager.unsubscribeTopic("license_pro");
            pushManager.subscribeTopic("license_free");
        }
        String originRegion = AndroidUtils.getRegionCode(context).toLowerCase();
        int localeState = LocaleUtils.state;
        String region = originRegion.trim().toLowerCase();
        PushManager.getInstance(context);
        // Regions outside this fixed list fall back to misc; e.g. a region code "US" lowercases to
        // "us" and is kept, while an unlisted "is" becomes misc.
        boolean contains = Arrays.asList(new String[]{"ar", "au", "at", "by", "be", "br", "bg", "mm", "ca", "cl", "co",
                "cz", "dk", "eg", "fi", "fr", "de", "gr", "hk", "hu", "in", "id", "iq", "ie", "it", "jp", "kz", "kr",
                "lu", "my", "mx", "nl", "nz", "no", "pe", "ph", "pl", "pt", "ro", "ru", "sa", "sg", "sk", "za", "es",
                "se", "ch", "tw", "th", "tr", "ae", "gb", "us", "vn"}).contains(region);
        String fallbackRegion = "misc";
        if (!contains) {
            region = "misc";
        }
        String language = LocaleUtils.getLanguage(context);
        String localeId = pushManager.getLocaleId();
        logger2.debug(ForwardingAdapter.concatBuilder("refreshLanguageRegionLocaleTopics. originRegion: ", originRegion, ", region: ", region, ", lan: ").append(language).append(", localeId: ").append(localeId).toString());
        String regionTopic = MultiRoleAdapter.concat("region_", region);
        PreferenceStore prefs = PushConfig.PREFS;
        // Region, language, locale and timezone all follow one pattern: read the last saved topic,
        // unsubscribe it only if it is set and differs, subscribe the new topic, then save it; so
        // a region change moves the device off the old topic, while an unchanged one just
        // subscribes again.
        String oldRegionTopic = prefs.getString(context, "dc_region", "");
        logger2.debug("regionTopic: " + regionTopic + ", oldRegionTopic: " + oldRegionTopic);
        if (!TextUtils.isEmpty(oldRegionTopic) && !regionTopic.equals(oldRegionTopic)) {
            pushManager.unsubscribeTopic(oldRegionTopic);
        }
        pushManager.subscribeTopic(regionTopic);
        // The full topic name is saved, because the next run compares against it.
        prefs.putString(context, "dc_region", regionTopic);
        String languageTopic = "lang_" + language;
        String oldLanguageTopic = prefs.getString(context, "dc_language", "");
        logger2.debug("languageTopic: " + languageTopic + ", oldLanguageTopic: " + oldLanguageTopic);
        if (!TextUtils.isEmpty(oldLanguageTopic) && !languageTopic.equals(oldLanguageTopic)) {
            pushManager.unsubscribeTopic(oldLanguageTopic);
        }
        pushManager.subscribeTopic(languageTopic);
        prefs.putString(context, "dc_language", languageTopic);
        String localeTopic = "locale_id_" + localeId;
        String oldLocaleTopic = prefs.getString(context, "dc_locale", "");
        logger2.debug("localeTopic: " + localeTopic + ", oldLocaleTopic: " + oldLocaleTopic);
        if (!TextUtils.isEmpty(oldLocaleTopic) && !localeTopic.equals(oldLocaleTopic)) {
            pushManager.unsubscribeTopic(oldLocaleTopic);
        }
        pushManager.subscribeTopic(localeTopic);
        prefs.putString(context, "dc_locale", localeTopic);
        logger2.debug("==> refreshTimezoneTopics");
        String timezoneTopic = LocaleUtils.getTimezoneTopic();
        String oldTimezoneTopic = prefs.getString(context, "dc_timezone", "");
        logger2.debug("timezoneTopic: " + timezoneTopic + ", oldTimezoneTopic: " + oldTimezoneTopic);
        if (!TextUtils.isEmpty(oldTimezoneTopic) && !timezoneTopic.equals(oldTimezoneTopic)) {
            pushManager.unsubscribeTopic(oldTimezoneTopic);
        }
        pushManager.subscribeTopic(timezoneTopic);
        prefs.putString(context, "dc_timezone", timezoneTopic);
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null) {
            StringBuilder builder = new StringBuilder("manufacture_");
            String normalized;
            // An empty manufacturer leaves normalized null, and StringBuilder.append then adds the
            // text "null" to the topic.
            if (TextUtils.isEmpty(manufacturer)) {
                normalized = null;
            } else {
                normalized = manufacturer.toLowerCase().trim();
                // Sub-brands are grouped under their main brand name
                if (normalized.startsWith("infinix")) {
                    normalized = "infinix";
                } else if (normalized.startsWith("tecno")) {
                    normalized = "tecno";
                }
            }
            // Example: "TECNO Mobile" lowercases and trims to "tecno mobile", starts with "tecno",
            // and gives manufacture_tecno.
            String manufactureTopic = builder.append(normalized).toString();
            logger2.debug("Subscribe to manufacture topic: " + manufactureTopic);
            pushManager.subscribeTopic(manufactureTopic);
        } else {
            logger2.debug("Fail to get manufacture");
        }
        Context trackContext = pushManager.context;
        // A stored flag limits this event to one send; the flag is written only after trackEvent
        // and only when an editor is returned, so with a null editor the event is sent again on a
        // later completion.
        if (!prefs.getBoolean(trackContext, "has_tracked_push_user_info", false)) {
            HashMap map = new HashMap();
            String manufactureValue;
            if (manufacturer != null) {
                manufactureValue = manufacturer.toLowerCase();
            } else {
                PushManager.LOG.debug("Fail to get manufacture");
                manufactureValue = "None";
            }
            map.put("manufacture", manufactureValue);
            String trackLanguage = LocaleUtils.getLanguage(trackContext);
            String trackRegion = AndroidUtils.getRegionCode(trackContext).toLowerCase().trim().toLowerCase();
            PushManager.getInstance(trackContext);
            // Same region list and misc fallback as the topic path, computed again from the same
            // context.
            String regionValue = Arrays.asList(new String[]{"ar", "au", "at", "by", "be", "br", "bg", "mm", "ca", "cl", "co",
                    "cz", "dk", "eg", "fi", "fr", "de", "gr", "hk", "hu", "in", "id", "iq", "ie", "it", "jp", "kz",
                    "kr", "lu", "my", "mx", "nl", "nz", "no", "pe", "ph", "pl", "pt", "ro", "ru", "sa", "sg", "sk",
                    "za", "es", "se", "ch", "tw", "th", "tr", "ae", "gb", "us", "vn"}).contains(trackRegion) ? trackRegion : fallbackRegion;
            String trackLocaleId = pushManager.getLocaleId();
            String trackTimezone = LocaleUtils.getTimezoneTopic();
            map.put("lang", trackLanguage);
            map.put("region", regionValue);
            map.put("locale_id", trackLocaleId);
            map.put("timezone", trackTimezone);
            // Uses the same pro rule as the license topics above.
            map.put("license", PushManager.callback != null && AppPrefs.isPro() ? "pro" : "free");
            AnalyticsTracker.getInstance().trackEvent("track_push_user", map);
            SharedPreferences.Editor editor = prefs.getEditor(trackContext);
            if (editor != null) {
                editor.putBoolean("has_tracked_push_user_info", true);
                editor.apply();
            }
        }
        // Marked initialized only after every refresh; topics queued or deferred before this point
        // are then handled once each and their sets cleared.
        pushManager.initialized = true;
        if (!pushManager.queuedTopics.isEmpty()) {
            for (String topic : (HashSet<String>) pushManager.queuedTopics) {
                PushManager.flushQueuedTopic(topic);
            }
            pushManager.queuedTopics.clear();
        }
        if (!pushManager.deferredTopics.isEmpty()) {
            for (String topic : (HashSet<String>) pushManager.deferredTopics) {
                pushManager.handleDeferredTopic(topic);
            }
            pushManager.deferredTopics.clear();
        }
    }

    @Override
    public final void onExecute(Object obj) {
        io.bidmachine.ads.networks.mraid.d_2.c((IabClickCallback) this.target, (Boolean) obj);
    }

    @Override
    public final void onNativeAdLoaded() {
        // Shows the container (0 is View.VISIBLE) before asking the ad handle to render into it
        // for the activity's scene.
        NativeAppOpenActivity nativeAppOpenActivity = (NativeAppOpenActivity) this.target;
        nativeAppOpenActivity.adContainer.setVisibility(0);
        nativeAppOpenActivity.adHandle.show(nativeAppOpenActivity.adContainer, new AdLayout(2131558896), nativeAppOpenActivity.sceneId, new NativeAdShowCallback(nativeAppOpenActivity));
    }

    @Override
    public final void onThrows(Throwable throwable) {
        // Whatever the helper throws is passed on unchanged; the throw keyword in front of
        // sneakyThrow only satisfies the compiler, since sneakyThrow itself always throws.
        try {
            io.bidmachine.util.b_2.c(this, throwable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
