// Stands in for Google datatransport's CCT backend state (read timeout, encoder source) and its request/response values.
package transport;

import java.net.URL;
import requests.LogRequest;
import sources.EventSource;

public class TransportBackend {
    public int readTimeout = 40000;
    public EventSource source = new EventSource();

    public static final class BackendRequest {
        public final URL url;
        public final LogRequest body;
        public final String apiKey;

        public BackendRequest(URL url, LogRequest body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class BackendResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public BackendResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
