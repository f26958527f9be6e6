package app.consent.dispatch;

/**
 * Told of the steps of a consent request: the info update has come back, then the whole flow is
 * complete (or failed). finish and onFailure are the names some dispatchers call the same steps by.
 */
public interface ConsentCallback {
    default void onNetworkRequestComplete() {
    }

    void onComplete();

    default void onFailed() {
    }

    /**
     * finish and onFailure only forward, so overriding onNetworkRequestComplete or onFailed covers
     * both names.
     */
    default void finish() {
        onNetworkRequestComplete();
    }

    default void onFailure() {
        onFailed();
    }
}
