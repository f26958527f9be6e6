package activities;

/**
 * Injector entry of one of the Hilt activities, implemented by the activity component
 * (push.ApplicationComponentImpl); the activity has no injected members.
 */
public interface SecondaryActivityInjector {
}
