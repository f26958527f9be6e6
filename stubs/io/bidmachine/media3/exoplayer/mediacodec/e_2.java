// Stands in for an internal class of BidMachine's repackaged media3 codec layer.
package io.bidmachine.media3.exoplayer.mediacodec;

public class e_2 {
    public static void a(e_2 owner) {}
}
