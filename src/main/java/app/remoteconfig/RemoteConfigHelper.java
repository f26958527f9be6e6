/*
 * Holds the process-wide Firebase Remote Config instance and its state in static fields. init
 * wires the controller's parser, resolvers, condition processor and bridge, then starts a fetch.
 * notifyRefreshed reports the first ready signal and later value changes to the registered
 * callback. hasKey, applyTestPrefix and getLong read a key from the active config and then a
 * second store, and hasKey and getLong answer absent or 0 while isReady is false.
 */
package app.remoteconfig;

import listeners.RemoteConfigCallback;
import G7.g_2;
import H7.e_2;
import H7.h_2;
import app.analytics2.Logger2;
import logging.AppContext;

import android.annotation.SuppressLint;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import remote.ConfigBridge;

import com.google.firebase.remoteconfig.internal.b_2;

public final class RemoteConfigHelper {

    public static RemoteConfigCallback listener;
    @SuppressLint("StaticFieldLeak")
    public static g_2 frc;
    public static final Logger2 log;
    /**
     * Set true by init; together with a non-null frc it makes isReady pass.
     */
    public static volatile boolean ready;
    /**
     * Last seen value of the tracked long; 0 means none yet, so the next successful refresh always
     * notifies.
     */
    public static volatile long lastValue;
    /**
     * Set once the first onReady has been delivered.
     */
    public static boolean readyNotified;
    public static boolean fetching;

    /**
     * Starts remote config: the controller reads through Firebase Remote Config with params for its
     * conditions, and callback hears when it is first ready and when a later fetch changed it.
     */
    public static void init(EventFilterConfig controller, ConfigParams params, RemoteConfigCallback callback) {
        listener = callback;
        frc = new g_2();
        // The helper is marked ready before wiring, but controller.ready is set only after all the
        // controller's parts exist, so its getters return defaults until then.
        ready = true;
        controller.ruleContext = params;
        ValueParser parser = new ValueParser();
        parser.fixedRandomNumber = params.index;
        controller.valueParser = parser;
        controller.ruleSet = new ConfigResolver(parser, params);
        controller.valueCache = new ConditionProcessor(params);
        // Condition arrays are read through the controller by way of this source.
        controller.valueCache.source = new ConfigValueSource(controller);
        controller.conditionEvaluator = new KeyResolver();
        controller.conditionEvaluator.callback = controller.conditionCallback;
        controller.frcWrapper = new ConfigBridge();
        controller.ready = true;
        controller.updatePlaceholders();
        EventFilterConfig.applyEventFilters(controller);
        // The fetch starts last, once the controller is fully wired.
        firebaseRemoteFetchAndActivate();
    }

    public static void firebaseRemoteFetchAndActivate() {
        log.debug("firebaseRemoteFetchAndActivate");
        // The fetch's completion listener counts this down, so the watcher thread sees completion
        // within 5 s and stays silent.
        CountDownLatch latch = new CountDownLatch(1);
        // A fetch that hasn't ended within 5 s still lets the first onReady through.
        new Thread(() -> {
            try {
                if (!latch.await(5, TimeUnit.SECONDS)) {
                    AppContext.post(() -> notifyRefreshed(false));
                }
            } catch (InterruptedException e) {
                log.error(e, null);
            }
        }).start();
        // A task completing after the timeout has already delivered onReady has its result handled
        // by the refresh branch instead.
        frc.a().addOnCompleteListener(task -> {
            latch.countDown();
            notifyRefreshed(task.isSuccessful());
        });
    }

    /**
     * The first call, from fetch completion or timeout, only delivers onReady, whatever refreshed
     * says; later calls act only when refreshed is true.
     */
    public static void notifyRefreshed(boolean refreshed) {
        if (!readyNotified) {
            readyNotified = true;
            log.debug("OnReady callback hasn't called. Call onReady callback");
            if (listener != null) {
                listener.onReady();
            }
        } else if (refreshed) {
            synchronized (RemoteConfigHelper.class) {
                log.debug("==> onFrcRefreshed");
                long newValue = RemoteConfigHelper.getLong("");
                // onRefreshed fires when no value was recorded yet or the tracked long changed.
                // With lastValue 5 and a new 5 it stays silent, while 5 then 7 notifies and stores
                // 7.
                if (lastValue <= 0L || lastValue != newValue) {
                    lastValue = newValue;
                    if (listener != null) {
                        listener.onRefreshed();
                    }
                }
            }
        }
    }

    /**
     * A key counts as present when either cache's JSON holds it; a null cache or config counts as
     * absent, and the whole check needs isReady.
     */
    public static boolean hasKey(String str) {
        if (!RemoteConfigHelper.isReady()) {
            log.debug("Frc is not ready. Key: " + str);
            return false;
        }
        try {
            // The config caches are private fields, so they are read through reflection
            Field cacheField = g_2.class.getDeclaredField("");
            cacheField.setAccessible(true);
            e_2 cache = (e_2) cacheField.get(frc);
            if (cache != null) {
                b_2 config = cache.c();
                JSONObject configs;
                boolean has;
                if (config != null && (configs = config.b) != null) {
                    has = configs.has(str);
                } else {
                    has = false;
                }
                if (has) {
                    return true;
                }
            }
            Field fallbackField = g_2.class.getDeclaredField("");
            fallbackField.setAccessible(true);
            e_2 fallbackCache = (e_2) fallbackField.get(frc);
            if (fallbackCache == null) {
                return false;
            }
            b_2 fallbackConfig = fallbackCache.c();
            JSONObject fallbackConfigs;
            boolean fallbackHas;
            if (fallbackConfig != null && (fallbackConfigs = fallbackConfig.b) != null) {
                fallbackHas = fallbackConfigs.has(str);
            } else {
                fallbackHas = false;
            }
            return fallbackHas;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // On reflection failure the answer comes from frc.h.f(str).b != 0 instead.
            log.error(e, null);
            return frc.h.f(str).b != 0;
        }
    }

    /**
     * On test devices "price" becomes "test_price" only when that key exists; otherwise the name
     * is returned unchanged.
     */
    public static String applyTestPrefix(String str) {
        if (RemoteConfigTestFlags.isTestEnabled(AppContext.application)) {
            String str2 = "test_" + str;
            if (RemoteConfigHelper.hasKey(str2)) {
                return str2;
            }
        }
        return str;
    }

    public static boolean isReady() {
        if (frc == null || !ready) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when not ready, when the key is absent, or when neither store has a long for it.
     * JSONObject.getLong throws on a missing or non-numeric entry, which moves the read on to the
     * next store.
     */
    public static long getLong(String str) {
        if (!isReady()) {
            String message = "Frc is not ready. Key:" + str;
            log.debug(message);
            return 0L;
        }
        String applyTestPrefix = applyTestPrefix(str);
        if (!hasKey(applyTestPrefix)) {
            return 0L;
        }
        h_2 configManager = frc.h;
        e_2 configStore = configManager.c;
        b_2 config = configStore.c();
        Long l = null;
        if (config != null) {
            try {
                l = config.b.getLong(applyTestPrefix);
            } catch (JSONException e) {
            }
        }
        if (l != null) {
            // configManager.b gets the key and active config only when the active value is
            // returned.
            configManager.b(applyTestPrefix, configStore.c());
            return l;
        }
        b_2 config2 = configManager.d.c();
        if (config2 != null) {
            try {
                l = config2.b.getLong(applyTestPrefix);
            } catch (JSONException e) {
            }
        }
        if (l != null) {
            return l;
        }
        h_2.g(applyTestPrefix, "Long");
        return 0;
    }

    static {
        String tag = Logger2.tag("");
        log = new Logger2(tag);
        // Starts not ready until init switches it on.
        ready = false;
        RemoteConfigHelper.lastValue = 0L;
        RemoteConfigHelper.readyNotified = false;
        RemoteConfigHelper.fetching = false;
    }
}
