// Stands in for the BidMachine SDK's Media3 copy class FlacStreamMetadata: the stream's sample rate turns a time into a sample number.
package io.bidmachine.media3.extractor;

public class FlacStreamMetadata {
    public final int sampleRate;

    public FlacStreamMetadata(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * Unclamped here, unlike media3, which limits it to the stream's samples; 2 s at 44100 Hz
     * gives 88200.
     */
    public long getSampleNumber(long timeUs) {
        return timeUs * sampleRate / 1000000L;
    }
}
