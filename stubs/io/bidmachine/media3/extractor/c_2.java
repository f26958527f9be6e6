// Stands in for BidMachine's repackaged media3 internal.
package io.bidmachine.media3.extractor;

public class c_2 {
    public static Extractor[] a(ExtractorsFactory factory, android.net.Uri uri, java.util.Map headers) { return null; }
    public static ExtractorsFactory b(ExtractorsFactory factory, boolean enabled) { return null; }
    public static ExtractorsFactory c(ExtractorsFactory factory, io.bidmachine.media3.extractor.text.SubtitleParser.Factory subtitles) { return null; }
}
