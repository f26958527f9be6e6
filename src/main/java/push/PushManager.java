package push;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import app.analytics2.Logger2;
import app.service.LocaleUtils;

/**
 * Push topic subscriptions; a topic whose unsubscribe fails is stored and retried once the token
 * arrives (CallbackDispatcher.onComplete).
 */
public final class PushManager {
    public static final Logger2 LOG = new Logger2("PushManager");
    /** Set by the app to report the license; without it every user counts as free. */
    public static Object callback;
    /**
     * Volatile so the double-checked lock never hands another thread a half-built instance.
     */
    private static volatile PushManager instance;

    public final Context context;
    public volatile boolean initialized;
    public final HashSet<String> queuedTopics = new HashSet<>();
    public final HashSet<String> deferredTopics = new HashSet<>();

    private PushManager(Context context) {
        // The application context is kept, so the singleton keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public static PushManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager(context);
                }
            }
        }
        return instance;
    }

    public void saveToken(String token) {
        PushConfig.PREFS.putString(context, "push_token", token);
    }

    /** The locale in use as language and country, e.g. "en_US". */
    public String getLocaleId() {
        Locale locale = LocaleUtils.getCurrentLocale();
        // A locale with no country gives a trailing underscore, e.g. "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public void subscribeTopic(String topic) {
        LOG.debug("Subscribe topic: " + topic);
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                LOG.debug("Fail to subscribe topic: " + topic);
            }
        });
    }

    public void unsubscribeTopic(String topic) {
        LOG.debug("Unsubscribe topic: " + topic);
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(task -> {
            ArrayList failedTopics = PushConfig.getFailedTopics(context);
            // Success removes the topic from the stored failures, and failure adds it only if
            // absent, so it is never listed twice. The list is saved only when it changed.
            if (task.isSuccessful() ? failedTopics.remove(topic) : !failedTopics.contains(topic) && failedTopics.add(topic)) {
                PushConfig.saveFailedTopics(context, failedTopics);
            }
        });
    }

    /** A topic asked for before setup finished is subscribed now. */
    public static void flushQueuedTopic(String topic) {
        // Assumes getInstance has already created the instance; it is read here without a null
        // check.
        instance.subscribeTopic(topic);
    }

    /** A topic dropped before setup finished is unsubscribed now. */
    public void handleDeferredTopic(String topic) {
        unsubscribeTopic(topic);
    }
}
