// Stands in for BidMachine's repackaged media3 playback-info update (origin named only by the code).
package player;

public class PlaybackInfoUpdate {
    public static class PlaybackInfoUpdateData {
        public final AdListenerHolder.PlaybackInfo periodInfo;
        public int count;
        public boolean hasPosition;
        public int position;
        public boolean hasState;
        public int state;

        public PlaybackInfoUpdateData(AdListenerHolder.PlaybackInfo periodInfo) {
            this.periodInfo = periodInfo;
        }
    }
}
