package tracking;

import java.util.HashMap;

/** Receives each analytics event AnalyticsTracker lets through (an analytics backend). */
public interface EventListener {
    /**
     * The map is raw, so implementations must cast its keys and values themselves.
     */
    void onEvent(String eventId, HashMap parameters);
}
