package app.net2;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Application interceptor of the service client; it passes each request on unchanged.
 */
public final class FeatureFlags implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Exceptions from later interceptors or the network pass through to the caller.
        return chain.proceed(chain.request());
    }
}
