package app.util

import android.app.ActivityThread
import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network. */
object NetworkUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = ActivityThread.currentApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo (no active network) gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
