package app.network;

import org.json.JSONObject;

import app.enhance.EnhanceError;

/**
 * Receives a request's outcome, either as a JSON body or as an EnhanceError.
 */
public interface ResponseListener {
    void onSuccess(JSONObject response);

    void onFailure(EnhanceError error);
}
