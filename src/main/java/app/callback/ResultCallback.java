package app.callback;

import app.enhance.EnhanceError;
import app.network.ResponseListener;

/**
 * Reports a failed task query to the listener of the enhance request that started the task.
 */
public final class ResultCallback {
    public final ResponseListener callback;

    public ResultCallback(ResponseListener callback) {
        this.callback = callback;
    }

    public void onError(EnhanceError error) {
        // callback must not be null. The error is passed on unchanged.
        callback.onFailure(error);
    }
}
