// Stands in for Firebase's deferred provider of the rollouts client.
package app.rollouts;

public interface RolloutsProvider {
    Object get();
}
