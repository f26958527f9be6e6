// Stands in for Firebase Crashlytics' BlockingAnalyticsEventLogger: logs through the Crashlytics-origin logger.
package connectors;

import analytics.AnalyticsEventSink;
import android.os.Bundle;
import app.connector.AnalyticsConnector;
import app.connector.DefaultEventReceiver;

public class AppMeasurementConnector implements AnalyticsConnector, DefaultEventReceiver {
    public final AnalyticsEventSink logger;

    public AppMeasurementConnector(AnalyticsEventSink logger) {
        this.logger = logger;
    }

    @Override
    public void onEvent(String name, Bundle params) {
    }
}
