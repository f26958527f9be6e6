// Stand-in for BidMachine rendering's video ad form.
package io.bidmachine.rendering.internal.adform.video;

import android.view.ViewGroup;

public class a_2 {
    public ViewGroup container;

    public static void F(a_2 form, String event) {}

    /** Attaches the form to its container. */
    public static void g(a_2 form, ViewGroup container) {
        form.container = container;
    }
}
