// Stands in for an obfuscated media3 source helper repackaged in the BidMachine SDK.
package io.bidmachine.media3.exoplayer.source;

public class l_2 {
    public static Object a(MediaPeriod period) { return null; }
}
