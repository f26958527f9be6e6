// Stands in for BidMachine's repackaged media3 class CompositingVideoSinkProvider.
package io.bidmachine.media3.exoplayer.video;

public class CompositingVideoSinkProvider {
    public static class f_2 {
        public static void b(f_2 sink, VideoSink.Listener listener) {}
        public static void c(f_2 sink, VideoSink.Listener listener, io.bidmachine.media3.common.VideoFrameProcessingException error) {}
    }
}
