package measurement;

import android.adservices.topics.GetTopicsRequest;

public final class RemoteConfigController {

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        // GetTopicsRequest is part of the Android ad services API, so this runs only where that
        // API exists.
        return new GetTopicsRequest.Builder();
    }
}
