// Stands in for BidMachine's repackaged media3 class VideoFrameProcessingException.
package io.bidmachine.media3.common;

public class VideoFrameProcessingException extends Exception {
}
