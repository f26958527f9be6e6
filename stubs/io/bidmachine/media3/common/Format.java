// Stands in for BidMachine's repackaged media3 class Format.
package io.bidmachine.media3.common;

public class Format {
}
