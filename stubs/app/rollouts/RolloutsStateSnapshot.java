// Stands in for Firebase's rollouts state.
package app.rollouts;

public class RolloutsStateSnapshot {
}
