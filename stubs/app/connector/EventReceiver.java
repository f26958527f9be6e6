// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver: takes an analytics event by name.
package app.connector;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
