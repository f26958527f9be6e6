// Stands in for BidMachine's repackaged media3 class DefaultMediaSourceFactory: it knows no extractor.
package io.bidmachine.media3.exoplayer.source;

public class DefaultMediaSourceFactory {
    public static io.bidmachine.media3.extractor.Extractor[] a(DefaultMediaSourceFactory factory, io.bidmachine.media3.common.Format format) {
        return new io.bidmachine.media3.extractor.Extractor[0];
    }
}
