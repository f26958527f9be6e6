// Stands in for BidMachine's repackaged media3 class ExtractorsFactory.
package io.bidmachine.media3.extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
    default ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return this;
    }
    default ExtractorsFactory setSubtitleParserFactory(io.bidmachine.media3.extractor.text.SubtitleParser.Factory factory) {
        return this;
    }
    default Extractor[] createExtractors(android.net.Uri uri, java.util.Map<String, java.util.List<String>> headers) {
        return createExtractors();
    }
}
