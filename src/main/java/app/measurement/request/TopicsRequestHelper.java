/*
 * Sets a fixed SDK name on a Topics API request builder, so the request is attributed to that
 * name.
 */
package app.measurement.request;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestHelper {

    public static void applyAdsSdkName(GetTopicsRequest.Builder builder) {
        builder.setAdsSdkName("com.fyber.inneractive.sdk");
    }
}
