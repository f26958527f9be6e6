// Stands in for BidMachine's repackaged media3 playback info (origin named only by the code).
package playback;

public class MediaPeriodInfo {
    public int playbackState;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
}
