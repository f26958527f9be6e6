/*
 * Starts an image enhancement job: builds a POST request carrying the image URI and a fresh
 * request id, then sends it at once or, when the image is not a remote URL, routes it through an
 * OSS upload first. The upload path first refreshes the STS credentials cached on OssUploader when
 * they are missing or expired, and carries the pending request in an UploadTask. submitRequest is
 * the shared last step, which adds fixed options and posts the JSON with an
 * EnhanceResponseListener.
 */
package app.enhance;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import ads.EnhanceRequest;
import app.network.HttpRequest;
import app.network.RequestCenter;
import app.network.RequestParams;
import app.network.RequestUrlHelper;
import app.session.SessionEventListener;

import java.util.UUID;
import java.util.regex.Pattern;

public final class EnhanceRequestCenter extends RequestCenter {

    /**
     * Lazily created process-wide instance, built under a class lock; volatile lets the double
     * check see a fully built object.
     */
    public static volatile EnhanceRequestCenter instance;

    public final Context appContext;

    public EnhanceRequestCenter(Application application) {
        this.appContext = application.getApplicationContext();
    }

    public static EnhanceRequestCenter getInstance(Application application) {
        if (instance == null) {
            synchronized (EnhanceRequestCenter.class) {
                if (instance == null) {
                    instance = new EnhanceRequestCenter(application);
                }
            }
        }
        return instance;
    }

    public final void startEnhance(EnhanceRequest input, SessionEventListener callback) {

        Log.d("RequestCenter", "Start Image Enhance");
        Context appContext = this.appContext;
        RequestParams params = new RequestParams();
        params.put("model", "default");
        params.put("imageuri", (String)input.imageUri);
        // A new random id for each call, sent as the request_id query parameter.
        String requestId = UUID.randomUUID().toString();
        Uri.Builder uriBuilder = Uri.parse("https://aiapi.photo-tools.example").buildUpon().appendEncodedPath(
                "api/enhance/async"
        );

        RequestUrlHelper.appendCommonParams(uriBuilder, appContext);
        uriBuilder.appendQueryParameter("request_id", requestId);
        String url = uriBuilder.build().toString();

        HttpRequest request = new HttpRequest(url, params);
        String imageUri = (String)input.imageUri;
        // Only a scheme://host URL can be sent directly; anything else is uploaded to OSS first
        boolean needsUpload;
        if (!TextUtils.isEmpty(imageUri)) {
            needsUpload = imageUri == null || !Pattern.compile("^.*://([^/]+)[/]?.*$").matcher(imageUri).matches();
        } else {
            needsUpload = true;
        }
        if (needsUpload) {

            Log.d("RequestCenter", "Start Image Enhance --- Upload Oss");

            StsInfo stsInfo = OssUploader.getInstance(appContext).stsInfo;
            // expiration is in seconds and is scaled to milliseconds before comparing it with the
            // clock, so an expiration of 100 becomes 100000 ms.
            if (stsInfo == null || stsInfo.expiration * 1000L <= System.currentTimeMillis()) {
                OssUploader uploader = OssUploader.getInstance(appContext);
                UploadTask uploadTask = new UploadTask(this, appContext, request, input, callback);
                Context uploaderContext = uploader.appContext;
                Uri.Builder stsUriBuilder = Uri.parse("https://ai-storage-api.photo-tools.example").buildUpon()
                        .appendEncodedPath("api/oss/get_sts_info");
                RequestUrlHelper.appendCommonParams(stsUriBuilder, uploaderContext);
                // The STS request is posted through this center, and StsInfoListener gets the
                // uploader plus the UploadTask holding the pending request, input and callback.
                postJsonRequest(stsUriBuilder.build().toString(), new RequestParams(), new StsInfoListener(uploader, uploadTask));
                return;
            }

            // The cached credentials are still valid, so the upload starts without another STS
            // request.
            uploadToOss(appContext, request, input, callback);

            return;
        }

        Log.d("RequestCenter", "Start Image Enhance --- Request Enhance");

        submitRequest(request, callback);
    }

    @Override
    public final void submitRequest(HttpRequest request, SessionEventListener callback) {
        EnhanceResponseListener listener = new EnhanceResponseListener(this, callback);
        RequestParams requestParams = (RequestParams)request.params;
        // These fixed options are written into the request's own params object, so this call
        // changes the HttpRequest that was passed in.
        requestParams.put("upscale", "2");
        requestParams.put("is_pro", String.valueOf(false));
        postJsonRequest((String)request.url, requestParams, listener);
    }
}
