package advertising

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** Reads the Google advertising id. */
class AdvertisingIdProvider private constructor() {
    /**
     * Asks Play services and blocks until it answers, so it must not run on the main thread. Empty
     * when no id can be read.
     */
    fun getGoogleAdvertisingIdSync(context: Context): String =
        try {
            // A null id and any exception both become an empty string, so callers can't tell a
            // missing id from a failed read.
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
        } catch (e: Exception) {
            ""
        }

    companion object {
        private val INSTANCE = AdvertisingIdProvider()

        @JvmStatic
        fun getInstance(): AdvertisingIdProvider = INSTANCE
    }
}
