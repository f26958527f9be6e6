// Stands in for the BidMachine SDK's Media3 copy class PlaybackException.
package io.bidmachine.media3.common;

public class PlaybackException extends Exception {
}
