/*
 * Routes an analytics event bundle to one of two receivers: events whose params hold "clx" under
 * "_o" go to crashlyticsListener, and all others go to appMeasurementListener.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import app.connector.DefaultEventReceiver;
import app.connector.EventReceiver;
import app.connector.OriginEventReceiver;

import java.util.Locale;

public final class AnalyticsEventListener {
    public Object crashlyticsListener;
    public Object appMeasurementListener;

    public void onEventReceived(int id, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
        // Priority 2 is Log.VERBOSE, so the message is written only when verbose logging is on for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String eventName = bundle.getString("name");
        // A bundle without a name is dropped without error.
        if (eventName == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            // A missing params bundle becomes empty, which routes the event to
            // appMeasurementListener.
            params = new Bundle();
        }
        // Both receivers are cast from Object fields, so a field of the wrong type throws
        // ClassCastException here; a null receiver drops the event.
        EventReceiver receiver = "clx".equals(params.getString("_o")) ? (OriginEventReceiver) this.crashlyticsListener : (DefaultEventReceiver) this.appMeasurementListener;
        if (receiver != null) {
            receiver.onEvent(eventName, params);
        }
    }
}
