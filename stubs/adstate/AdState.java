// Stands in for BidMachine's repackaged media3 AdPlaybackState (origin named only by the code).
package adstate;

public class AdState {
    public static final AdState NONE = new AdState();
    /**
     * Ignores the bundle here; media3's creator restores the state from it.
     */
    public static final Creator CREATOR = bundle -> new AdState();
    public interface Creator { Object fromBundle(android.os.Bundle bundle); }
}
