// Stands in for BidMachine's repackaged media3 class SlowMotionData.
package io.bidmachine.media3.extractor.metadata.mp4;

public class SlowMotionData {
    public static final class Segment { public static int a(Segment first, Segment second) { return 0; } }
}
