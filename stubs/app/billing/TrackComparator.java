// Stands in for a media3 track-selector comparator (origin not named in the code): orders track infos by rank.
package app.billing;

public class TrackComparator implements java.util.Comparator<TrackSelector.RankedTrackInfo> {
    public final int kind;
    public TrackComparator(int kind) { this.kind = kind; }
    public int compare(TrackSelector.RankedTrackInfo first, TrackSelector.RankedTrackInfo second) { return TrackSelector.RankedTrackInfo.compareRanks(first, second); }
}
