// Stands in for BidMachine's repackaged media3 class SubtitleExtractor.
package io.bidmachine.media3.extractor.text;

public class SubtitleExtractor {
    public static void a(SubtitleExtractor extractor, CuesWithTiming cues) {}
}
