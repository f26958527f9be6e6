/*
 * Immutable pair of an HTTP status code and the response body text, which is null when no body
 * stream was read.
 */
package app.net;

public final class HttpResponse {
    public final String body;
    public final int code;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
