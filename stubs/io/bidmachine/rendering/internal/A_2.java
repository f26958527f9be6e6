// Stands in for the BidMachine rendering SDK's internal back callback.
package io.bidmachine.rendering.internal;

import android.window.OnBackInvokedCallback;

public abstract class A_2 implements OnBackInvokedCallback {
}
