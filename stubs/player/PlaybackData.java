// Stands in for BidMachine's repackaged media3 playback data (origin named only by the code).
package player;

public class PlaybackData {
}
