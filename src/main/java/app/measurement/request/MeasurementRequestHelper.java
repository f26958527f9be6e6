/*
 * Static wrappers around single platform calls. One registers an attribution source URI with the
 * measurement API, passing no input event and delivering the outcome to the receiver on the given
 * executor. The other sets the HTTP method on a request builder.
 */
package app.measurement.request;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.net.http.UrlRequest;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class MeasurementRequestHelper {

    public static void registerMeasurementSource(
            MeasurementManager manager,
            Uri uri,
            Executor executor,
            OutcomeReceiver receiver
    ) {
        manager.registerSource(uri, null, executor, receiver);
    }

    public static void applyHttpMethod(UrlRequest.Builder builder, String value) {
        builder.setHttpMethod(value);
    }
}
