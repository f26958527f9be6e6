package app.network

import android.content.Context
import android.util.Log
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.io.File
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import ads.EnhanceRequest
import app.enhance.EnhanceError
import app.enhance.OssUploadCallback
import app.enhance.OssUploader
import app.net2.HttpClientHolder
import app.net2.ResponseCallback
import app.session.SessionEventListener
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import tasks.UploaderTask
import upload.PutObjectCallback

/**
 * The request side of the enhance service: JSON posts, and the OSS upload that comes before an
 * enhance request for a local file.
 */
open class RequestCenter {

    open fun submitRequest(request: HttpRequest, listener: SessionEventListener) {
    }

    /**
     * Failures before the upload starts reach callback.onFailure with code 16, including a missing
     * local file.
     */
    open fun uploadToOss(context: Context, request: HttpRequest, holder: EnhanceRequest, listener: SessionEventListener) {
        Log.d("BaseRequestCenter", "Start Upload to OSS")
        val ossUploader = OssUploader.getInstance(context)
        // holder.imageUri carries the local file path.
        val localPath = holder.imageUri as String?
        val callback = OssUploadCallback(this, request, holder, listener)
        // Credentials are checked before the path, so missing STS info is reported even when the
        // path is also missing.
        val sts = ossUploader.stsInfo
        if (sts == null) {
            Log.d("OssRequestCenter", "upload Image To Oss Failed + get oss info failed")
            callback.onFailure(EnhanceError(16, "get oss info failed"))
            return
        }
        if (localPath == null) {
            Log.d("OssRequestCenter", "upload Image To Oss Failed + local image path is null")
            callback.onFailure(EnhanceError(16, "local image path is null"))
            return
        }
        // Trims leading and trailing characters at or below space, covering whitespace and control
        // characters.
        val localFile = File(localPath.trim { it <= ' ' })
        if (!localFile.exists()) {
            Log.d("OssRequestCenter", "upload Image To Oss Failed + local image file not exist")
            callback.onFailure(EnhanceError(16, "local image file not exist"))
            return
        }
        // Find file extension.
        val path = localFile.path
        // The extension is the text after the last dot that follows the last separator.
        // "/a/photo.jpg" gives "jpg"; "/a.b/photo" gives "", so the name ends in ".".
        var extension = ""
        if (path != null && path.any { !Character.isWhitespace(it) }) {
            val dotIndex = path.lastIndexOf('.')
            val separatorIndex = path.lastIndexOf(File.separator)
            if (dotIndex != -1 && separatorIndex < dotIndex) {
                extension = path.substring(dotIndex + 1)
            }
        }
        // A random UUID name keeps uploads under the same prefix from colliding.
        val fileName = UUID.randomUUID().toString() + "." + extension
        // With dataFolder "img" and a .jpg file, the object name is "img/<uuid>.jpg".
        val objectName = sts.dataFolder + "/" + fileName
        val oss = ossUploader.ossClient
        if (oss != null) {
            // The put runs with a CRC64 check, and its task is kept on the uploader.
            ossUploader.uploadTask =
                oss.asyncPutObject(
                    PutObjectRequest(sts.bucketName, objectName, localPath)
                        .apply { setCRC64(OSSRequest.CRC64Config.YES) },
                    PutObjectCallback(ossUploader, sts, objectName, callback, context, localFile)
                )
            // Clears earlier pending messages, then schedules UploaderTask 30 seconds later.
            // Nothing is scheduled when ossClient is null.
            ossUploader.mainHandler?.removeCallbacksAndMessages(null)
            ossUploader.mainHandler?.postDelayed(
                UploaderTask(
                    ossUploader, 2
                ), 30000L
            )
        }
    }

    companion object {

        /**
         * Posts arg.values as one JSON object. A JSONException stops adding keys, but the partial
         * body is still sent. The response reaches listener asynchronously.
         */
        @JvmStatic
        fun postJsonRequest(pass: String, arg: RequestParams, listener: ResponseListener) {
            val httpClient = HttpClientHolder.getInstance()
            val mediaType = "application/json".toMediaTypeOrNull()
            val jsonObject = JSONObject()
            try {
                // Keys go in the params' insertion order.
                for ((key, value) in arg.values) {
                    // Values stay strings, so numbers go out quoted. In org.json, a null value
                    // removes the key instead of writing null.
                    jsonObject.put(key, value)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // With no charset in the media type, OkHttp encodes the string as UTF-8.
            val requestBody = RequestBody.create(mediaType, jsonObject.toString())
            // The header set is empty. The content type comes from the request body.
            val headers = Headers.Builder().build()
            val request = Request.Builder().url(pass)
                .post(requestBody)
                .headers(headers)
                .build()
            // enqueue returns at once. The listener runs later on an OkHttp worker thread, not the
            // main thread.
            httpClient.client.newCall(request).enqueue(ResponseCallback(listener))
        }
    }
}
