// Stands in for the BidMachine SDK's copy of the media3 HLS sample stream wrapper.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public static void b(HlsSampleStreamWrapper wrapper) {}
}
