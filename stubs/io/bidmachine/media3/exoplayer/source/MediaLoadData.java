// Stands in for BidMachine's repackaged media3 class MediaLoadData.
package io.bidmachine.media3.exoplayer.source;

public class MediaLoadData {
}
