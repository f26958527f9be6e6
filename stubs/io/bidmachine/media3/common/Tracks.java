// Stands in for BidMachine's repackaged media3 class Tracks.
package io.bidmachine.media3.common;

public class Tracks {
}
