// Stands in for BidMachine's repackaged media3 playlist timeline (origin named only by the code).
package player;

public class ConcatenatedTimeline extends AdListenerHolder.Timeline {
    public final AdListenerHolder.Timeline[] fixedTimelines;

    public ConcatenatedTimeline(AdListenerHolder.Timeline[] fixedTimelines) {
        this.fixedTimelines = fixedTimelines;
    }

    @Override
    public boolean isEmpty() {
        for (AdListenerHolder.Timeline timeline : fixedTimelines) {
            if (!timeline.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
