// Stands in for BidMachine's repackaged media3 class MediaMetadata.
package io.bidmachine.media3.common;

public class MediaMetadata {
}
