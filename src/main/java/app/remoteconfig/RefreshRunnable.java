/*
 * Runs one remote config fetch-and-activate through RemoteConfigHelper when executed.
 */
package app.remoteconfig;

public final class RefreshRunnable implements Runnable {

    @Override
    public final void run() {
        RemoteConfigHelper.firebaseRemoteFetchAndActivate();
    }
}
