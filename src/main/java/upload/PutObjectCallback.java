package upload;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

import app.enhance.EnhanceError;
import app.enhance.OssUploadCallback;
import app.enhance.OssUploader;
import app.enhance.StsInfo;

/**
 * Ends an OSS upload: the pending timeout is dropped and a temporary file deleted; success hands on
 * the object's public URL, failure an error.
 */
public final class PutObjectCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final OssUploader uploader;
    public final StsInfo stsInfo;
    public final String objectName;
    public final OssUploadCallback callback;
    public final Context context;
    public final File localFile;

    public PutObjectCallback(OssUploader uploader, StsInfo stsInfo, String objectName, OssUploadCallback callback,
                             Context context, File localFile) {
        this.uploader = uploader;
        this.stsInfo = stsInfo;
        this.objectName = objectName;
        this.callback = callback;
        this.context = context;
        this.localFile = localFile;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // Clears every pending message on this handler, including the UploaderTask timeout, so a
        // finished upload is not cancelled later. Anything else posted to this handler is dropped
        // too.
        uploader.mainHandler.removeCallbacksAndMessages(null);
        OssUploader.deleteTempFile(uploader, context, localFile);
        // The URL is built from the STS bucket and the object name.
        callback.onSuccess(uploader.ossClient.presignPublicObjectURL(stsInfo.bucketName, objectName));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Dropping the timeout here too stops it from cancelling a task that has already ended.
        uploader.mainHandler.removeCallbacksAndMessages(null);
        // Client and service exceptions alike are reported as error 17.
        callback.onFailure(new EnhanceError(17, "upload image to oss failed"));
    }
}
