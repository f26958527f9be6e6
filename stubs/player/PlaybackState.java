// Stands in for a player state handed to state listeners (origin named only by the code).
package player;

public class PlaybackState {
}
