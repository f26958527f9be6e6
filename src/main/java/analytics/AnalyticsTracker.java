/*
 * Process-wide singleton that filters named events and hands them to registered listeners.
 * trackEvent first requires application to be set; without it the event is dropped and an error is
 * logged. An event must pass the whitelist, then the blacklist, each only when set, before every
 * listener receives it. When loggingEnabled is true, the event id and parameters are also written
 * to the debug log.
 */
package analytics;

import app.adapters.TaggedAdapter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics2.Logger2;

import tracking.EventListener;

public final class AnalyticsTracker {
    public static final Logger2 logger = new Logger2(Logger2.createTag(""));
    @SuppressLint({"StaticFieldLeak"})
    public static volatile AnalyticsTracker instance = null;
    public Application application;
    public HashSet<String> eventBlacklist;
    public HashSet<String> eventWhitelist;
    public final CopyOnWriteArrayList<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    public boolean loggingEnabled = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Guard lock = new Guard();
    public final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Double-checked locking, which relies on instance being volatile: the outer read skips the
     * lock once the singleton exists, and the inner check stops two racing threads from each
     * creating one.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    public final void trackEvent(String eventId, HashMap parameters) {
        Application mainApplication = this.application;
        Logger2 logger2 = logger;
        if (mainApplication == null) {
            logger2.error((Exception) null, "Set application first");
            return;
        }
        // A null whitelist admits every event, but a non-null one admits only listed ids, so an
        // empty whitelist blocks all events.
        HashSet<String> whitelist = this.eventWhitelist;
        if (whitelist != null && !whitelist.contains(eventId)) {
            logger2.debug("EventWhitelist is enabled. Event is not in white list:  Don't track. Event: " + eventId);
            return;
        }
        // Runs after the whitelist check, so an id listed in both sets is still dropped.
        HashSet<String> blacklist = this.eventBlacklist;
        if (blacklist != null && blacklist.contains(eventId)) {
            logger2.debug("EventBlacklist is enabled. Event is in black list. Don't track. Event: " + eventId);
            return;
        }
        // The list's iterator walks a snapshot, so listeners added during dispatch miss this
        // event; parameters are passed unchanged and may be null.
        Iterator<EventListener> it = this.eventListeners.iterator();
        while (it.hasNext()) {
            it.next().onEvent(eventId, parameters);
        }
        if (this.loggingEnabled) {
            StringBuilder message = TaggedAdapter.concatThree("sendEvent, eventId: ", eventId, ", parameters: ");
            StringBuilder params = new StringBuilder();
            if (parameters == null) {
                params.append("null");
            } else {
                // With entries a=1 and b=2 the log reads "sendEvent, eventId: x, parameters: \na
                // => 1\nb => 2\n"; with one entry the leading newline is left out.
                if (parameters.size() > 1) {
                    params.append("\n");
                }
                for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                    // Keys are cast to String, so every map key must be a String.
                    params.append((String) entry.getKey());
                    params.append(" => ");
                    params.append(entry.getValue());
                    params.append("\n");
                }
            }
            logger2.debug(message.append(params.toString()).toString());
        }
    }

    /**
     * Inner class whose only state is a reference to the enclosing tracker; the lock field holds
     * one instance.
     */
    public final class Guard {
        public final AnalyticsTracker outer = AnalyticsTracker.this;
    }
}
