// Stands in for BidMachine's repackaged media3 class MatroskaExtractor.
package io.bidmachine.media3.extractor.mkv;

public class MatroskaExtractor implements io.bidmachine.media3.extractor.Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] b() {
        return new io.bidmachine.media3.extractor.Extractor[]{new MatroskaExtractor()};
    }

    public static io.bidmachine.media3.extractor.Extractor[] a(io.bidmachine.media3.extractor.text.SubtitleParser.Factory factory) {
        return b();
    }
}
