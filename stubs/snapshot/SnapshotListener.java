// Stands in for the listener of player state snapshots that a merged lambda calls (origin named only by the code).
package snapshot;

public interface SnapshotListener {
    void onSnapshot(player.PlayerSnapshot snapshot);

    class Source {
    }
}
