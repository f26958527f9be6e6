// Stands in for BidMachine's bundled media3 ServerSideAdInsertionMediaSource.
package io.bidmachine.media3.exoplayer.source.ads;

public class ServerSideAdInsertionMediaSource {
    public static void a(ServerSideAdInsertionMediaSource owner, io.bidmachine.media3.common.AdPlaybackState state, io.bidmachine.media3.common.Timeline timeline) {}
}
