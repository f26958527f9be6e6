// Stands in for Firebase Crashlytics' BreadcrumbAnalyticsEventReceiver: keeps the breadcrumb handlers it is given.
package connectors;

import android.os.Bundle;
import app.connector.OriginEventReceiver;
import events.EventSink;
import events.EventListener;
import java.util.ArrayList;
import java.util.List;

public class CrashlyticsConnector implements EventSink, OriginEventReceiver {
    public final List<EventListener> listeners = new ArrayList<>();

    public void register(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addListener(EventListener listener) {
        register(listener);
    }

    /**
     * Drops every event; Crashlytics' receiver passes each to its breadcrumb handler.
     */
    @Override
    public void onEvent(String name, Bundle params) {
    }
}
