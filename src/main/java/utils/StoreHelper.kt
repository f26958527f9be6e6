package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util5.AppLinks
import file.recovery.R
import store.StoreLinks

/** The settings rows' names for the app's store opener, [AppLinks], and sharing of the app's store link. */
object StoreHelper {
    /** The app's store link for [type] ([AppLinks.storeUrl]). */
    fun packageOf(type: StoreType): String = AppLinks.storeUrl(type)

    /** Opens [link] in the store; false when no app takes it ([AppLinks.openInStore]). */
    fun isAppInstalled(context: Context, link: String): Boolean = AppLinks.openInStore(context, link)

    /** Opens a share chooser with the app's name and its store link. */
    fun shareApp(activity: Activity) {
        // Shares the GooglePlay link (the web page), not the market: scheme link.
        val link = StoreLinks.build(StoreLinks.Type.GooglePlay, activity.packageName)
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, link)
        // A chooser makes the user pick an app every time, even when a default is set.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)))
    }
}
