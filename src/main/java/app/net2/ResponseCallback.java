package app.net2;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.enhance.EnhanceError;
import app.network.ResponseListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Hands a service answer to its listener: a JSON body of a 2xx response as success, anything else
 * (no connection, an error status, a body that is no JSON) as a failure.
 */
public final class ResponseCallback implements Callback {
    public final ResponseListener listener;

    public ResponseCallback(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        listener.onFailure(new EnhanceError(1, "request failed: " + e.getMessage()));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        JSONObject body;
        try {
            if (!response.isSuccessful()) {
                // The HTTP status doubles as the error code, e.g. 404. It cannot clash with codes
                // 1 and 2.
                listener.onFailure(new EnhanceError(response.code(), "http status " + response.code()));
                return;
            }
            // A body that is not a JSON object throws JSONException, which is reported below as
            // code 2.
            body = new JSONObject(response.body().string());
        } catch (Exception e) {
            listener.onFailure(new EnhanceError(2, "bad response: " + e.getMessage()));
            return;
        } finally {
            // Closes the response on every path, including the early return for an error status.
            response.close();
        }
        // Called outside the try, so an exception thrown by the listener is not reported as a bad
        // response.
        listener.onSuccess(body);
    }
}
