// Stands in for BidMachine's repackaged media3 class LoadEventInfo.
package io.bidmachine.media3.exoplayer.source;

public final class LoadEventInfo {
}
