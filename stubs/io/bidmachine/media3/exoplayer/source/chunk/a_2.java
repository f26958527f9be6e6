// Stands in for the BidMachine SDK's Media3 copy internal (the default methods of ChunkExtractor.Factory): settings return the factory unchanged.
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.extractor.text.SubtitleParser;

public class a_2 {
    public static ChunkExtractor.Factory a(ChunkExtractor.Factory factory, boolean enabled) {
        return factory;
    }

    public static Format b(ChunkExtractor.Factory factory, Format format) {
        return format;
    }

    public static ChunkExtractor.Factory c(ChunkExtractor.Factory factory, SubtitleParser.Factory subtitleParserFactory) {
        return factory;
    }
}
