/*
 * Fixed bundle of the request center, context, pending enhance request, input and session
 * callback, built by startEnhance and handed to StsInfoListener so the enhancement can continue
 * once the STS credentials reply arrives.
 */
package app.enhance;

import ads.EnhanceRequest;
import app.network.HttpRequest;
import app.session.SessionEventListener;

import android.content.Context;

public final class UploadTask {
    public final EnhanceRequestCenter requestCenter;
    public final Context context;
    public final HttpRequest request;
    public final EnhanceRequest input;
    public final SessionEventListener callback;

    public UploadTask(EnhanceRequestCenter requestCenter, Context context, HttpRequest request, EnhanceRequest input,
                      SessionEventListener callback) {
        this.requestCenter = requestCenter;
        this.context = context;
        this.request = request;
        this.input = input;
        this.callback = callback;
    }
}
