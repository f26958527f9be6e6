// Stands in for Firebase's rollouts registration (Crashlytics subscribes to Remote Config rollouts).
package app.rollouts;

public final class RolloutsRegistry {
    public interface Subscriber {
        void registerRolloutsSubscriber(RolloutsProvider rolloutsProvider);
    }
}
