/*
 * Registers a back-navigation callback on the given dispatcher at overlay priority, so it is
 * offered back events ahead of default-priority callbacks.
 */
package app.dispatch3;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackCompat {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback backCallback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }
}
