package app.enhance

import android.util.Log
import app.network.ResponseListener
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import org.json.JSONObject

/**
 * Receives the STS answer: it keeps the credentials and an OSS client on the uploader, then goes on
 * with the upload of the waiting task.
 */
class StsInfoListener : ResponseListener {
    lateinit var ossUploader: OssUploader
    lateinit var task: UploadTask

    constructor(ossUploader: OssUploader, task: UploadTask) {
        this.ossUploader = ossUploader
        this.task = task
    }

    override fun onSuccess(response: JSONObject) {
        // A missing "data" clears any earlier credentials rather than keeping them.
        val data = response.optJSONObject("data")
        // stsInfo becomes null when either "data" or "sts_token" is absent. Missing string keys
        // read as "" and a missing expiration reads as 0.
        ossUploader.stsInfo = data?.let {
            val bucketName = it.optString("bucket_name")
            val bucketRegion = it.optString("bucket_region")
            val endPoint = it.optString("end_point")
            val dataFolder = it.optString("data_folder")
            val stsToken = it.optJSONObject("sts_token")
            stsToken?.let { token ->
                val accessKeyId = token.optString("access_key_id")
                val accessKeySecret = token.optString("access_key_secret")
                val securityToken = token.optString("security_token")
                val expiration = token.optLong("expiration")
                StsInfo().apply {
                    this.bucketName = bucketName
                    this.endPoint = endPoint
                    this.dataFolder = dataFolder
                    this.accessKeyId = accessKeyId
                    this.accessKeySecret = accessKeySecret
                    this.securityToken = securityToken
                    this.expiration = expiration
                }
            }
        }
        // ossClient is null whenever stsInfo is null. startUpload is still called in both cases.
        ossUploader.ossClient = ossUploader.stsInfo?.let { info ->
            val accessId = info.accessKeyId
            val accessKey = info.accessKeySecret
            val stsToken = info.securityToken
            val endPoint = info.endPoint
            // The provider holds fixed values and does not refresh them, so each new STS answer
            // builds a new client.
            val stsTokenProvider = OSSStsTokenCredentialProvider(accessId, accessKey, stsToken)
            OSSClient(ossUploader.appContext, endPoint, stsTokenProvider)
        }
        Log.d("BaseRequestCenter", "Request Oss Success")
        // Restarts the upload with the fresh credentials. When they are null, uploadToOss answers
        // with code 16 instead of uploading.
        task.requestCenter.uploadToOss(task.context, task.request, task.input, task.callback)
    }

    override fun onFailure(exception: EnhanceError) {
        Log.d("BaseRequestCenter", "Request Oss Failed + " + exception.toString())
        // The incoming error is only logged. The callback always receives code 49 instead.
        task.callback.onSessionEvent(EnhanceError(49, "get oss info failed"))
    }
}
