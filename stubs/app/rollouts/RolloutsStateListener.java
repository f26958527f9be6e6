// Stands in for Firebase's rollouts state subscriber.
package app.rollouts;

public interface RolloutsStateListener {
    void onStateChanged(RolloutsStateSnapshot snapshot);
}
