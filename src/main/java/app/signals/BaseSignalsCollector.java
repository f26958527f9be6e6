/*
 * Base for signal collectors. Its inner Runnable turns a SignalsResult into exactly one
 * SignalsListener callback.
 */
package app.signals;

import common.SignalsResult;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Signals 采集器基类
 */
public abstract class BaseSignalsCollector implements SignalsCollector {

    public final class ResultCallback implements Runnable {
        public final SignalsListener listener;
        public final SignalsResult result;

        public ResultCallback(final SignalsListener listener, final SignalsResult result) {
            this.listener = listener;
            this.result = result;
        }

        @Override
        public final void run() {
            SignalsResult result = this.result;
            HashMap signals = (HashMap) result.signals;
            // Non-empty signals win over any error and are sent as JSON text. An empty map with no
            // error yields an empty string, and only an empty map with an error reports failure.
            if (!signals.isEmpty()) {
                listener.onSignalsCollected(new JSONObject(signals).toString());
            } else if (result.error == null) {
                listener.onSignalsCollected("");
            } else {
                listener.onSignalsCollectionFailed((String) result.error);
            }
        }
    }
}
