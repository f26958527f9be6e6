// Stands in for BidMachine's repackaged media3 MediaItem (origin named only by the code): its live playback settings.
package media;

public class MediaEntry {
    public static final class LiveSettings implements Restorable { public final long targetOffsetMs; public final long minOffsetMs; public final long maxOffsetMs; public final float minPlaybackSpeed; public final float maxPlaybackSpeed; public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) { this.targetOffsetMs = targetOffsetMs; this.minOffsetMs = minOffsetMs; this.maxOffsetMs = maxOffsetMs; this.minPlaybackSpeed = minPlaybackSpeed; this.maxPlaybackSpeed = maxPlaybackSpeed; } }
}
