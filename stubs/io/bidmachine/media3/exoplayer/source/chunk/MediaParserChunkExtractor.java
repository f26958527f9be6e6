// Stands in for the BidMachine SDK's Media3 copy class MediaParserChunkExtractor: its factory builds an extractor that parses nothing here.
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.List;

public class MediaParserChunkExtractor implements ChunkExtractor {
    public static MediaParserChunkExtractor a(int primaryTrackType, Format format, boolean enableEventMessageTrack,
            List<Format> formats, TrackOutput trackOutput, PlayerId playerId) {
        // Ignores every argument, unlike media3, whose extractor is built from them.
        return new MediaParserChunkExtractor();
    }
}
