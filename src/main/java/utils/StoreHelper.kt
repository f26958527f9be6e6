package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import file.recovery.R
import store.StoreLinks

/** Store checks and sharing of the app's store link. */
object StoreHelper {
    fun packageOf(type: StoreType): String = type.packageName

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens a share chooser with the app's name and its store link. */
    fun shareApp(activity: Activity) {
        val link = StoreLinks.build(StoreLinks.Type.GooglePlay, activity.packageName)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)))
    }
}
