// Stands in for BidMachine's repackaged media3 class MediaCodecUtil.
package io.bidmachine.media3.exoplayer.mediacodec;

public class MediaCodecUtil {
    public static int c(MediaCodecInfo info) { return 0; }
    public interface f_2 { int getScore(Object value); }
    public static int a(MediaCodecInfo info) { return 0; }
}
