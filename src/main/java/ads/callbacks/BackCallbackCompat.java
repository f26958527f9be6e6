/*
 * Casts any object to OnBackInvokedCallback, throwing ClassCastException when it is not one.
 */
package ads.callbacks;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCompat {
    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
