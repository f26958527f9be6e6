// Stands in for BidMachine's repackaged media3 HLS internal.
package io.bidmachine.media3.exoplayer.hls;

public class d_2 {
}
