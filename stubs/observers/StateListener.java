// Stands in for an SDK listener told of state changes (origin not named in the code).
package observers;

public interface StateListener {
    void onStateChanged(Object state);
}
