// Stands in for the BidMachine SDK's Media3 copy class AdsMediaSource.
package io.bidmachine.media3.exoplayer.source.ads;

public class AdsMediaSource {
    public static void c(AdsMediaSource source, c_2 listener) {}
    public static void b(AdsMediaSource source, c_2 listener) {}
    public static class c_2 {}
}
