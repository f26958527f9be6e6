// Stands in for BidMachine's repackaged media3 class Extractor.
package io.bidmachine.media3.extractor;

public interface Extractor {
}
