package app.enhance;

import ads.EnhanceRequest;
import app.network.HttpRequest;
import app.network.RequestCenter;
import app.session.SessionEventListener;

/**
 * Continues an enhance request once its image is in OSS: the uploaded image's URL becomes the
 * request's "imageuri" and the request is submitted; a failed upload goes to the session listener.
 */
public final class OssUploadCallback {
    public final RequestCenter requestCenter;
    public final HttpRequest request;
    public final EnhanceRequest input;
    public final SessionEventListener listener;

    public OssUploadCallback(RequestCenter requestCenter, HttpRequest request, EnhanceRequest input,
                             SessionEventListener listener) {
        this.requestCenter = requestCenter;
        this.request = request;
        this.input = input;
        this.listener = listener;
    }

    public void onSuccess(String imageUrl) {
        // Adds or replaces "imageuri" in the same params object, so the submitted request carries
        // the uploaded URL.
        request.params.put("imageuri", imageUrl);
        requestCenter.submitRequest(request, listener);
    }

    public void onFailure(EnhanceError error) {
        // The request is not submitted. The error reaches the session listener unchanged.
        listener.onSessionEvent(error);
    }
}
