// Stands in for BidMachine's repackaged media3 track selector (origin not named in the code): ranked track infos.
package app.billing;

public class TrackSelector {
    public static class RankedTrackInfo { public int rank; public static int compareRanks(RankedTrackInfo first, RankedTrackInfo second) { return Integer.compare(first.rank, second.rank); } }
}
