// Stands in for a BidMachine rendering privacy-view internal: c() is its click handler, which runs the given action.
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;

import kotlin.jvm.functions.Function0;

public class c_2 {
    public static void c(Function0<?> action, View view) {
        action.invoke();
    }
}
