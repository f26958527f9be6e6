// Stands in for BidMachine's bundled media3 DefaultHlsPlaylistTracker.
package io.bidmachine.media3.exoplayer.hls.playlist;

public class DefaultHlsPlaylistTracker {
    public static class c_2 {
        public static void a(c_2 owner, android.net.Uri uri) {}
    }
}
