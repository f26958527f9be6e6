package app.net2

import okhttp3.logging.HttpLoggingInterceptor
import S8.CrossFadeTransition
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import Y8.TrustAllManager

class HttpClientHolder {

    companion object {
        @Volatile
        @JvmField
        var instance: HttpClientHolder? = null

        @JvmStatic
        fun getInstance(): HttpClientHolder {
            if (instance == null) {
                synchronized(HttpClientHolder::class.java) {
                    if (instance == null) instance = HttpClientHolder()
                }
            }
            return instance!!
        }
    }

    val client: OkHttpClient = OkHttpClient.Builder().apply {
        hostnameVerifier(CookieJarStore())
        addInterceptor(FeatureFlags())
        cookieJar(CrossFadeTransition().apply { cookies = ArrayList() })

        // 180-second timeouts
        connectTimeout(180, TimeUnit.SECONDS)
        readTimeout(180, TimeUnit.SECONDS)
        writeTimeout(180, TimeUnit.SECONDS)
        retryOnConnectionFailure(true)

        addNetworkInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        })

        var sslContext: SSLContext? = null
        val trustManager = TrustAllManager.platformTrustManager()
        try {
            sslContext = SSLContext.getInstance("SSL")
            sslContext.init(
                null,
                arrayOf(trustManager),
                SecureRandom()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        sslSocketFactory(
            sslContext!!.socketFactory,
            trustManager
        )
    }.build()
}
