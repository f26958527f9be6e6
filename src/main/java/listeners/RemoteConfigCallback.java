package listeners;

/** Told when remote config is first ready and when a later fetch changed it. */
public interface RemoteConfigCallback {
    /**
     * Called once, when the config is first ready.
     */
    void onReady();

    void onRefreshed();
}
