// Stand-in for BidMachine rendering's AdView (a plain container; no ad is rendered).
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import io.bidmachine.rendering.internal.controller.e_2;
import io.bidmachine.rendering.internal.view.f_2;

public class AdView extends FrameLayout {
    public static void q(AdView view) {}
    public static void p(AdView view) {}
    public static void b(AdView view, io.bidmachine.rendering.model.PrivacySheetParams params) {}
    public AdView(Context context) {
        super(context);
    }

    /** Shows the layout. */
    public static void c(AdView adView, f_2 layout) {
        if (layout.getParent() == null) {
            adView.addView(layout);
        }
    }

    /** Removes the layout. */
    public static void o(AdView adView, f_2 layout) {
        adView.removeView(layout);
    }

    /** Clears the ad view. */
    public static void t(AdView adView) {
        adView.removeAllViews();
    }

    /** Binds the controller to the ad view. */
    public static void m(e_2 controller, AdView adView) {
        controller.adView = adView;
    }

    public static void u(AdView view) {}
    public static void n(AdView view, io.bidmachine.rendering.model.Error error) {}
    public static void k(AdView view) {}
    public static void s(AdView view, io.bidmachine.rendering.model.Error error) {}
    public static void i(AdView view) {}
    public static void j(AdView adView, io.bidmachine.rendering.model.BrokenCreativeEvent event) {}
}
