// Stands in for BidMachine's repackaged media3 video event dispatcher (origin named only by the code): it hands events to the player's analytics listener.
package video;

public class VideoEventDispatcher {
    public ComponentListener listener;
    public static class ComponentListener { public PlayerImpl this$0; }
    public static class PlayerImpl { public AnalyticsListener analyticsListener; }
    public interface AnalyticsListener { void onVideoCodecError(Exception error); }
}
