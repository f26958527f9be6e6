/*
 * Static helpers register back-invocation callbacks on a platform dispatcher and read a
 * class-checked parcelable extra from an intent; none keeps any state.
 */
package ads.callbacks;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.inmobi.media.t6_2;

import io.bidmachine.rendering.internal.A_2;

public final class BackDispatchCompat {
    /**
     * Priority 0 is the dispatcher's default priority; accepting A_2 directly means it must
     * already be an OnBackInvokedCallback, so callers need no cast.
     */
    public static void registerBridgeCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, A_2 bridgeCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, bridgeCallback);
    }

    public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static Object getTelemetryControlInfo(Intent intent) {
        // Uses the typed getParcelableExtra overload; a missing key yields null.
        return intent.getParcelableExtra("lpTelemetryControlInfo", t6_2.class);
    }
}
