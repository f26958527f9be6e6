/*
 * Single shared holder for OSS upload state: the client, the running put task and the cached STS
 * credentials that EnhanceRequestCenter checks before deciding whether to fetch new ones. A
 * Handler on the main looper is created with it.
 */
package app.enhance;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.network.RequestCenter;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

public final class OssUploader extends RequestCenter {
    public static volatile OssUploader instance;

    public final Handler mainHandler;
    public volatile
    OSSClient ossClient;
    public OSSAsyncTask<PutObjectResult> uploadTask;
    public Context appContext;
    /**
     * Volatile, so a credential refresh written on one thread is seen by the expiry check in
     * startEnhance on another.
     */
    public volatile StsInfo stsInfo;

    public OssUploader(Context context) {
        this.appContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // Deletes the file only when it lies inside the cache's "temp" folder
    public static void deleteTempFile(OssUploader uploader, Context context, File file) {
        // Compares absolute path strings, so the file is removed only when its absolute path
        // starts with the cache temp path; the result of delete is ignored.
        String tempDirPath = new File(context.getCacheDir(), "temp").getAbsolutePath();
        if (file.exists() && file.getAbsolutePath().startsWith(tempDirPath)) {
            file.delete();
        }
    }

    public static OssUploader getInstance(Context context) {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader(context);
                    // The stored context is swapped for the application context, so the long-lived
                    // instance keeps no reference to the caller's context.
                    instance.appContext = context.getApplicationContext();
                }
            }
        }
        return instance;
    }

}
