// Stands in for BidMachine's repackaged media3 OggExtractor: its factory method.
package io.bidmachine.media3.extractor.ogg;

public final class OggExtractor implements io.bidmachine.media3.extractor.Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] a() {
        return new io.bidmachine.media3.extractor.Extractor[] {new OggExtractor()};
    }
}
