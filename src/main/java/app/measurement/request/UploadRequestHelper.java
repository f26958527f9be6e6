/*
 * Attaches an upload body provider to an HTTP request builder, together with the executor on which
 * the provider's callbacks are run.
 */
package app.measurement.request;

import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public final class UploadRequestHelper {

    public static void applyUploadProvider(
            UrlRequest.Builder builder,
            io.bidmachine.media3.datasource.b_2 provider,
            Executor executor
    ) {
        builder.setUploadDataProvider(provider, executor);
    }
}
