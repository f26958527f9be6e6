// Stands in for the BidMachine GAM adapter class InternalGAMFullscreenAd.
package io.bidmachine.ads.networks.gam;

public class InternalGAMFullscreenAd {
    public static void h(InternalGAMFullscreenAd ad, android.app.Activity activity, InternalGAMFullscreenAdPresentListener listener) {}
}
