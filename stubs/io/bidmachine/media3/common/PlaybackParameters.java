// Stands in for BidMachine's repackaged media3 class PlaybackParameters.
package io.bidmachine.media3.common;

public class PlaybackParameters {
}
