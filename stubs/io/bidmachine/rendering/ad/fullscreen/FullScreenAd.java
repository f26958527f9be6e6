// Stands in for the BidMachine SDK class FullScreenAd.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void o(FullScreenAd ad) {}
    public static void k(FullScreenAd ad) {}
    public static void p(FullScreenAd ad, io.bidmachine.rendering.model.BrokenCreativeEvent event, FullScreenAdListener listener) {}
    public static void r(FullScreenAd ad) {}
}
