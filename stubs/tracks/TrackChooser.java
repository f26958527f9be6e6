// Stands in for BidMachine's repackaged media3 DefaultTrackSelector (origin named only by the code): a chosen track selection.
package tracks;

public class TrackChooser {
    public static final class Choice extends playback.AbstractKey { public final int groupIndex; public final int[] tracks; public final int type; public Choice(int groupIndex, int[] tracks, int type) { this.groupIndex = groupIndex; this.tracks = tracks; this.type = type; } }
}
