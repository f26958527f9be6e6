// Stands in for BidMachine's repackaged media3 class MediaCodecInfo.
package io.bidmachine.media3.exoplayer.mediacodec;

public class MediaCodecInfo {
}
