// Stands in for BidMachine's repackaged media3 player (origin named only by the code): playing means ready, asked to play and not suppressed.
package playback;

public class AdListenerHolder {
    public static final int STATE_READY = 3;

    public static boolean isPlaying(MediaPeriodInfo info) {
        return info.playbackState == STATE_READY && info.playWhenReady && info.playbackSuppressionReason == 0;
    }
}
