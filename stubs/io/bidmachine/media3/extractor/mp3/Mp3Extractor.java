// Stands in for BidMachine's repackaged media3 class Mp3Extractor.
package io.bidmachine.media3.extractor.mp3;

public class Mp3Extractor {
    public static io.bidmachine.media3.extractor.Extractor[] a() { return null; }
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) { return false; }
}
