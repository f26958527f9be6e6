package app.network;

/**
 * params is the same mutable object that later steps add to, e.g. "imageuri" after the upload.
 */
public final class HttpRequest {
    public final String url;
    public final RequestParams params;

    public HttpRequest(String url, RequestParams params) {
        this.url = url;
        this.params = params;
    }
}
