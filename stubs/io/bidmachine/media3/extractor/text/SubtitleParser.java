// Stands in for BidMachine's repackaged media3 class SubtitleParser.
package io.bidmachine.media3.extractor.text;

public interface SubtitleParser {
    public interface Factory {}
}
