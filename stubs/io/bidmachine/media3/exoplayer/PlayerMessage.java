// Stands in for BidMachine's repackaged media3 class PlayerMessage.
package io.bidmachine.media3.exoplayer;

public class PlayerMessage {
}
