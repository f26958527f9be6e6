// Stands in for a player state snapshot that a merged lambda hands on (origin named only by the code).
package player;

public class PlayerSnapshot {
}
