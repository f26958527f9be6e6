// Stands in for BidMachine's repackaged media3 CueEncoder (origin named only by the code).
package cues;

public class CueSerializer {
    /**
     * Always null; media3's CueEncoder returns the encoded bytes.
     */
    public static Object serialize(io.bidmachine.media3.extractor.text.CuesWithTiming cues) { return null; }
}
