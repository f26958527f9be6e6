// Stands in for the BidMachine GAM adapter class InternalFullscreenAd.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalFullscreenAd {
    public static void i(InternalFullscreenAd ad, android.app.Activity activity, InternalFullscreenAdPresentListener listener) {}
}
