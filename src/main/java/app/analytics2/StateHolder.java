/*
 * Empty object that BaseApplication creates and hands to LifecycleTracker, whose callbacks only
 * null-check it.
 */
package app.analytics2;

public final class StateHolder {

    public StateHolder() {
    }

}
