// Stands in for a Google Play services client: no service runs here, so every request fails.
package service;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceClient {
    public void send(ServiceRequest request, ReplyCallback callback) {
        callback.sink.trySetException(new IllegalStateException("Google Play services are not available"));
    }

    public static class ReplyCallback {
        public final TaskCompletionSource<Object> sink;
        public final Object options;

        public ReplyCallback(TaskCompletionSource<Object> sink, Object options) {
            this.sink = sink;
            this.options = options;
        }
    }
}
