// Stands in for BidMachine's repackaged media3 Timeline (origin named only by the code): its period.
package playback;

public class Timeline2 {
    public static final class Period extends AbstractKey { public Object id; public Object uid; public int windowIndex; public long durationUs; public long positionInWindowUs; public adstate.AdState adState; public boolean isPlaceholder; public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, adstate.AdState adState, boolean isPlaceholder) { this.id = id; this.uid = uid; this.windowIndex = windowIndex; this.durationUs = durationUs; this.positionInWindowUs = positionInWindowUs; this.adState = adState; this.isPlaceholder = isPlaceholder; return this; } }
}
