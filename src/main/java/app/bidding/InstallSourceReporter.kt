package app.bidding

import analytics.AnalyticsTracker

object InstallSourceReporter {
    /** Tracks eventId with the single parameter key = value. */
    @JvmStatic
    fun trackEventWithParam(key: String, value: String, tracker: AnalyticsTracker, eventId: String) {
        // A new map is built on each call, so the event carries exactly one parameter.
        tracker.trackEvent(eventId, hashMapOf(key to value))
    }
}
