/*
 * Receives the Boolean outcome of the location runtime request and answers the WebView callback
 * parked in state.geoCallback for this origin, then clears it.
 */
package app.ui;

import java.util.function.Consumer;

public final class GeolocationPermissionConsumer implements Consumer {
    public final ThinkWebView.ChromeClient state;
    public final String origin;

    public GeolocationPermissionConsumer(ThinkWebView.ChromeClient state, String origin) {
        this.state = state;
        this.origin = origin;
    }

    @Override
    public void accept(Object o) {
        var state = this.state;
        var origin = this.origin;
        Boolean isGranted = (Boolean) o;
        // No callback is parked, so the result is dropped.
        if (state.geoCallback == null)
            return;
        if (isGranted) {
            // Allows access and asks WebView to remember the choice.
            state.geoCallback.invoke(origin, true, true);
        } else {
            state.geoCallback.invoke(origin, false, false);
        }
        // Cleared so the same callback is not invoked twice.
        state.geoCallback = null;
    }
}
