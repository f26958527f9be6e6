// Stands in for Firebase's rollouts interop client (Remote Config side).
package app.rollouts;

public interface RolloutsClient {
    void register(Object subscriber);
}
