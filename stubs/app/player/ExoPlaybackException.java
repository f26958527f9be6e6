// Stands in for media3's ExoPlaybackException.
package app.player;

public class ExoPlaybackException extends Exception {
}
