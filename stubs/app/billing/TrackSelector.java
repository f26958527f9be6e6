// Stands in for BidMachine's repackaged media3 track selector (origin not named in the code): ranked track infos.
package app.billing;

public class TrackSelector {
    public static class RankedTrackInfo { public int rank; public static int compareRanks(RankedTrackInfo first, RankedTrackInfo second) { return Integer.compare(first.rank, second.rank); } }
    public static class Parameters {}
    public static class TrackInfo {
        public interface Factory { java.util.List<?> create(int rendererIndex, io.bidmachine.media3.common.TrackGroup trackGroup, int[] supportFlags); }
    }
    public static class LanguageTrackInfo {
        public final int rendererIndex; public final io.bidmachine.media3.common.TrackGroup trackGroup; public final int trackIndex;
        public final Parameters parameters; public final int support; public final String language;
        public LanguageTrackInfo(int rendererIndex, io.bidmachine.media3.common.TrackGroup trackGroup, int trackIndex, Parameters parameters, int support, String language) {
            this.rendererIndex = rendererIndex; this.trackGroup = trackGroup; this.trackIndex = trackIndex; this.parameters = parameters; this.support = support; this.language = language;
        }
    }
}
