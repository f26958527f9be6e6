// Stands in for BidMachine's repackaged media3 FlacExtractor: its factory method.
package io.bidmachine.media3.extractor.flac;

public final class FlacExtractor implements io.bidmachine.media3.extractor.Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] a() {
        return new io.bidmachine.media3.extractor.Extractor[] {new FlacExtractor()};
    }
}
