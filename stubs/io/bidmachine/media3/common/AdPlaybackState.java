// Stands in for BidMachine's bundled media3 AdPlaybackState.
package io.bidmachine.media3.common;

public class AdPlaybackState {
}
