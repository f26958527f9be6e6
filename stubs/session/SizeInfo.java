// Stands in for a media player's video size value (origin not named in the code).
package session;

public class SizeInfo {
}
