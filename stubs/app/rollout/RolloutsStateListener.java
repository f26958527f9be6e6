// Stand-in for Firebase Remote Config's rollouts-state subscriber interface.
package app.rollout;

public interface RolloutsStateListener {
    void onRolloutsStateChanged(RolloutsStateSnapshot rolloutsState);
}
