// Stands in for BidMachine's repackaged media3 class Ac3Extractor.
package io.bidmachine.media3.extractor.ts;

public class Ac3Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] a() { return null; }
}
