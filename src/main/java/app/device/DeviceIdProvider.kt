package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/** The device's id, used in purchase tracking ids when no advertising id is known. */
object DeviceIdProvider {
    /**
     * ANDROID_ID triggers the HardwareIds lint. The result may be null.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
