// Stands in for the BidMachine SDK class FullScreenAd.
package io.bidmachine.rendering.ad.fullscreen;

public class FullScreenAd {
    public static void q(FullScreenAd ad) {}
    public static void o(FullScreenAd ad) {}
    public static void k(FullScreenAd ad) {}
    public static void p(FullScreenAd ad, io.bidmachine.rendering.model.BrokenCreativeEvent event, FullScreenAdListener listener) {}
    public static void l(FullScreenAd ad, io.bidmachine.rendering.model.PrivacySheetParams params) {}
    public static void m(FullScreenAd ad, io.bidmachine.rendering.model.BrokenCreativeEvent event) {}
    public static void h(FullScreenAd ad) {}
    public static void r(FullScreenAd ad) {}
    public static void g(FullScreenAd ad) {}
    public static void b(FullScreenAd ad, io.bidmachine.rendering.model.Error error) {}
}
