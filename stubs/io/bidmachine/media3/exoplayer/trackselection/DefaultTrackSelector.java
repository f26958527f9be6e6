// Stands in for BidMachine's repackaged media3 class DefaultTrackSelector.
package io.bidmachine.media3.exoplayer.trackselection;

public class DefaultTrackSelector {
    public static java.util.List a(Parameters parameters, String language, int rendererIndex, io.bidmachine.media3.common.TrackGroup group, int[] support) {
        return java.util.Collections.emptyList();
    }
    public static class Parameters {}
    public abstract static class TrackInfo {
        public interface Factory {
            java.util.List create(int rendererIndex, io.bidmachine.media3.common.TrackGroup group, int[] support);
        }
    }
    public static class g_2 { public static int compareSelections(java.util.List first, java.util.List second) { return 0; } }
    public static java.util.List b(Parameters parameters, int rendererIndex, io.bidmachine.media3.common.TrackGroup group, int[] support) { return new java.util.ArrayList(); }
    /**
     * Unlike media3, carries no group index, tracks or type through the bundle.
     */
    public static class SelectionOverride { public android.os.Bundle toBundle() { return new android.os.Bundle(); }
        public static SelectionOverride fromBundle(android.os.Bundle bundle) { return new SelectionOverride(); }
    }
}
