// Stands in for the ironSource SDK logger: messages go to logcat.
package com.ironsource.mediationsdk.logger;

public class IronLog {
    public void verbose(String message) {
        android.util.Log.v("IronLog", message);
    }
}
