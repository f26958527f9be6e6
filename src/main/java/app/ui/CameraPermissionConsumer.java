/*
 * Receives the Boolean outcome of the camera runtime request. It grants video capture to, or
 * denies, the request parked in state.pendingRequest, then clears it.
 */
package app.ui;

import android.webkit.PermissionRequest;

import java.util.function.Consumer;

public final class CameraPermissionConsumer implements Consumer {
    public final ThinkWebView.ChromeClient state;

    public CameraPermissionConsumer(ThinkWebView.ChromeClient state) {
        this.state = state;
    }

    @Override
    public void accept(Object o) {
        var state = this.state;
        // A non-Boolean argument throws ClassCastException, and a null one throws when unboxed
        // below.
        Boolean isGrant = (Boolean) o;
        // Nothing is parked, so the result is ignored.
        if (state.pendingRequest == null)
            return;
        if (isGrant) {
            state.pendingRequest.grant(new String[] {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE
            });
        } else {
            state.pendingRequest.deny();
        }
        // Cleared so a later result cannot answer the same request twice.
        state.pendingRequest = null;
    }
}
