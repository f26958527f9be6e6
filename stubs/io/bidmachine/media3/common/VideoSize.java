// Stands in for the BidMachine-bundled media3 VideoSize.
package io.bidmachine.media3.common;

public class VideoSize {
}
