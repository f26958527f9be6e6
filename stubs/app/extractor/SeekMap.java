// Stands in for media3's SeekMap: a stream's duration and whether it can seek.
package app.extractor;

public class SeekMap {
    public long durationUs;
    public boolean isSeekable;

    public static class UnknownDurationSeekMap extends SeekMap {
        public UnknownDurationSeekMap(long durationUs) {
            this.durationUs = durationUs;
        }
    }
}
