/*
 * Process-wide singleton that turns remote config arrays into analytics event filters.
 * applyEventFilters reads com_EventWhitelist first; if it resolves, each entry has placeholders
 * replaced and the resulting set becomes the tracker's whitelist. Only when no whitelist array
 * resolves is com_EventBlacklist read the same way and stored as the blacklist.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.HashSet;

import analytics.AnalyticsTracker;

import org.json.JSONArray;

public final class EventFilterConfig extends RemoteConfigController {

    public static volatile EventFilterConfig instance;
    public final ArrayList<UpdateListener> listeners;

    public EventFilterConfig() {
        this.listeners = new ArrayList<>();
    }

    public static void applyEventFilters(EventFilterConfig source) {
        EventFilterConfig config = EventFilterConfig.getInstance();
        ConfigArray whitelist = config.getJsonArray(config.getKey("com_EventWhitelist"));  // com_EventWhitelist
        if(whitelist != null) {
            HashSet values = new HashSet();
            JSONArray array = whitelist.array;
            for(int k = 0; k < array.length(); ++k) {
                // optString returns non-string entries in their string form rather than throwing.
                String s = array.optString(k);
                values.add(whitelist.resolver.parser.replacePlaceholders(s, ""));
            }

            AnalyticsTracker.getInstance().eventWhitelist = values;
            // Returning here means a configured whitelist always wins: the blacklist is neither
            // read nor changed.
            return;
        }

        EventFilterConfig blacklistConfig = EventFilterConfig.getInstance();
        ConfigArray blacklist = blacklistConfig.getJsonArray(blacklistConfig.getKey("com_EventBlacklist"));  // com_EventBlacklist
        if(blacklist != null) {
            HashSet blacklistValues = new HashSet();
            JSONArray blacklistArray = blacklist.array;
            for(int l = 0; l < blacklistArray.length(); ++l) {
                String s1 = blacklistArray.optString(l);
                blacklistValues.add(blacklist.resolver.parser.replacePlaceholders(s1, ""));
            }

            AnalyticsTracker.getInstance().eventBlacklist = blacklistValues;
        }
    }

    /**
     * Double-checked locking; because instance is volatile, a thread that sees it non-null also
     * sees a fully constructed object.
     */
    public static EventFilterConfig getInstance() {
        if(EventFilterConfig.instance == null) {
            synchronized(EventFilterConfig.class) {
                if(EventFilterConfig.instance == null) {
                    EventFilterConfig.instance = new EventFilterConfig();
                }
            }
        }
        return EventFilterConfig.instance;
    }

    public interface UpdateListener {
        void onUpdate();
    }
}
