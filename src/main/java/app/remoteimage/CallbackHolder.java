package app.remoteimage;

import response.ResponseListener;

/**
 * Holds the response listener of a task query so the loaded result can be
 * passed back to it.
 */
public final class CallbackHolder {

    /**
     * Kept so the loaded result can be handed back to the listener that received the query
     * response.
     */
    public final ResponseListener callback;

    public CallbackHolder(ResponseListener cb) {
        this.callback = cb;
    }

}
