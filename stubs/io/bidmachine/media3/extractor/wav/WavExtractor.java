// Stands in for BidMachine's repackaged media3 WavExtractor: its factory method.
package io.bidmachine.media3.extractor.wav;

public final class WavExtractor implements io.bidmachine.media3.extractor.Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] a() {
        return new io.bidmachine.media3.extractor.Extractor[] {new WavExtractor()};
    }
}
