// Stands in for BidMachine's bundled media3 AudioAttributes.
package io.bidmachine.media3.common;

public class AudioAttributes {
}
