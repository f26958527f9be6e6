/*
 * Packs many unrelated deferred callbacks into one Runnable type: the id chosen at construction
 * picks a switch case, and that case casts the stored target to the type it expects and acts on
 * it. Most cases just forward the target to one static method of that type. A few cases carry
 * their own logic: one syncs application locales with AndroidX AppCompat, one times out a Firebase
 * Messaging intent, one records app-start trace metrics and one delivers playback state. The id
 * and target must be paired correctly, because a mismatch fails with ClassCastException at run
 * time.
 */
package app.dispatch3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import collection.WeakRefIterator;
import collection.WeakRefList;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.inmobi.media.I2_2;
import com.inmobi.media.L8_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.ironsource.fj;
import com.ironsource.lifecycle.b_2;
import com.ironsource.o6;
import com.ironsource.z_2;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.util.ThreadUtil;

import delegate.AppCompatDelegateRegistry;
import delegate.LocaleHelper;

import kotlin.jvm.functions.Function0;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.media3.ui.LegacyPlayerControlView;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import androidx.core.os.LocaleListCompat;

import messaging.PushMessageService;

import metrics.ExperimentMetric;

import playback.PlaybackController;
import playback.PlaybackState;

/**
 * The target is stored as Object and gets its real type only inside run, so each id has exactly
 * one target type it can accept.
 */
public final class CallbackRunnable implements Runnable {
    public final int id;
    public final Object target;

    public CallbackRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        // Ids 0 to 19 have their own cases, and every other id falls through to the playback-state
        // default.
        switch (id) {
            case 0: {
                I2_2.a((ArrayList) target);
                return;
            }

            case 1: {
                var object = (L8_2) target;
                L8_2.a(object);
                return;
            }

            case 2: {
                var object = (InMobiUnifiedIdInterface) target;
                InMobiUnifiedIdService.b(object);
                return;
            }

            case 3: {
                var object = (com.applovin.impl.mediation.h_2) target;
                com.applovin.impl.mediation.h_2.k(object);
                return;
            }

            case 4: {
                var object = (MaxAdPlacer) target;
                MaxAdPlacer.c(object);
                return;
            }

            case 5: {
                var object = (fj) target;
                fj.i(object);
                return;
            }

            case 6: {
                var object = (b_2) target;
                b_2.e(object);
                return;
            }

            case 7: {
                var object = (o6) target;
                o6.d(object);
                return;
            }

            case 8: {
                var object = (z_2) target;
                z_2.h(object);
                return;
            }

            case 9: {
                var object = (BaseAdLoader) target;
                BaseAdLoader.a(object);
                return;
            }

            case 10: {
                var object = (MRAIDPresenter) target;
                MRAIDPresenter.a(object);
                return;
            }

            case 11: {
                var object = (Function0) target;
                ThreadUtil.b(object);
                return;
            }

            case 12: {
                // Locale syncing only applies on API 33 and newer. On older devices the block is
                // skipped, but the initialized flag below is still set.
                if (Build.VERSION.SDK_INT >= 33) {
                    var object = (Context) target;
                    ComponentName componentName =
                            new ComponentName(object, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = object.getPackageManager();
                    // The holder service's enabled state acts as a persistent one-time marker.
                    // After the first successful pass it is enabled, so later runs skip the whole
                    // sync.
                    if (packageManager.getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListCompat localesByConfig;
                        if (Build.VERSION.SDK_INT >= 33) {
                            // 取第一个仍持有 Context 的 delegate，从它的 locale 服务读取应用语言
                            WeakRefList<WeakReference<AppCompatDelegateRegistry>> delegates =
                                    AppCompatDelegateRegistry.activeDelegates;
                            WeakRefIterator iterator = delegates.new EntryIterator();
                            Object localeService = null;
                            // Cleared weak references and delegates without a Context are skipped.
                            // The loop stops at the first delegate that yields a locale service,
                            // so at most one service is queried.
                            while (iterator.hasNext()) {
                                AppCompatDelegateRegistry appDelegate =
                                        (AppCompatDelegateRegistry) ((WeakReference) iterator.next()).get();
                                if (appDelegate == null) {
                                    continue;
                                }
                                Context delegateContext = appDelegate.getContext();
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeService = delegateContext.getSystemService("locale");
                                break;
                            }
                            // If no live delegate was found, the locales are treated as empty.
                            // That sends the code down the restore-from-persisted-language path
                            // below.
                            if (localeService != null) {
                                LocaleList appLocales =
                                        AppCompatDelegateRegistry.LocaleManagerAccess.getApplicationLocales(localeService);
                                localesByConfig = LocaleListCompat.wrap(appLocales);
                            } else {
                                localesByConfig = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            localesByConfig = AppCompatDelegateRegistry.requestedAppLocales;
                            if (localesByConfig == null) {
                                localesByConfig = LocaleListCompat.getEmptyLocaleList();
                            }
                        }
                        // Persisted locales are pushed to the system only when it reports no app
                        // locales. For example, with no live delegates the list is empty, and the
                        // stored language is then applied through the locale manager.
                        if (localesByConfig.isEmpty()) {
                            String persistedLocales = LocaleHelper.persistedLanguage(object);
                            Object localeSystemService = object.getSystemService("locale");
                            // When the system locale service is unavailable, nothing is written,
                            // but the component is still enabled afterward, so this restore is not
                            // retried.
                            if (localeSystemService != null) {
                                LocaleList localeList =
                                        AppCompatDelegateRegistry.LocaleListFactory.forLanguageTags(persistedLocales);
                                AppCompatDelegateRegistry.LocaleManagerAccess.setApplicationLocales(localeSystemService, localeList);
                            }
                        }
                        // DONT_KILL_APP lets the component state change without the platform
                        // stopping the running process.
                        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // This flag is set on every run of this case, whether or not any sync happened.
                AppCompatDelegateRegistry.localesInitialized = true;
                return;
            }

            case 13: {
                var object = (RequirementsWatcher.c_2) target;
                RequirementsWatcher.c_2.b(object);
                return;
            }

            case 14: {
                var object = (LegacyPlayerControlView) target;
                LegacyPlayerControlView.a(object);
                return;
            }

            case 15: {
                var object = (io.bidmachine.media3.ui.i_2) target;
                io.bidmachine.media3.ui.i_2.h(object);
                return;
            }

            case 16: {
                var object = (FullScreenAd) target;
                FullScreenAd.o(object);
                return;
            }

            case 17: {
                var object = (io.bidmachine.rendering.internal.view.f_2) target;
                io.bidmachine.rendering.internal.view.f_2.c(object);
                return;
            }

            case 18: {
                var intentHolder = (PushMessageService.IntentHolder) target;
                Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: "
                                + intentHolder.intent.getAction()
                                + " finishing.");
                // trySetResult completes the waiting task with null without throwing if the task
                // was already completed elsewhere, so a late timeout is harmless.
                intentHolder.completionSource.trySetResult(null);
                return;
            }

            case 19: {
                var object = (AppStartTrace) target;
                // A non-null p means this case already ran. Returning here keeps the metrics from
                // being recorded twice.
                if (object.p != null) {
                    return;
                }
                object.p = new Timer();

                ExperimentMetric.ExperimentMetricBuilder metricBuilder = ExperimentMetric.newBuilder();
                metricBuilder.setName("_experiment_onDrawFoQ");
                // The start time and duration both come from the object returned by d(). The
                // duration runs from that point to the Timer created just above.
                metricBuilder.setStartTime(object.d().a);
                metricBuilder.setDurationMicros(object.d().b(object.p));
                ExperimentMetric metric = metricBuilder.build();
                // Every metric and value from here on is attached to the builder held in field d,
                // and the finished builder is handed to f at the end.
                ExperimentMetric.ExperimentMetricBuilder traceBuilder = object.d;
                traceBuilder.addMetric(metric);

                // The second metric is added only when g is set; otherwise the trace carries just
                // the draw metric.
                if (object.g != null) {
                    ExperimentMetric.ExperimentMetricBuilder metricBuilder1 = ExperimentMetric.newBuilder();
                    metricBuilder1.setName("_experiment_procStart_to_classLoad");
                    metricBuilder1.setStartTime(object.d().a);
                    metricBuilder1.setDurationMicros(object.d().b(object.a()));
                    traceBuilder.addMetric(metricBuilder1.build());
                }
                traceBuilder.setStringValue(object.u ? "true" : "false");
                traceBuilder.setCounter(object.s, "onDrawCount");
                traceBuilder.setCounterValue(object.q.a());
                object.f(traceBuilder);
                return;
            }

            default: {
                var object = (PlaybackState) target;
                // Once the state is released, callbacks are no longer notified, so a callback
                // queued before release becomes a no-op.
                if (!object.released) {
                    PlaybackController.PlaybackCallbacks callbacks = object.callbacks;
                    callbacks.onPlaybackState(object);
                }
                return;
            }
        }
    }
}
