package store

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The app's store addresses, and whether an installed app opens them. */
object StoreLinks {
    enum class Type(val prefix: String) {
        Market("market://details?id="),
        GooglePlay("https://play.google.com/store/apps/details?id=")
    }

    fun build(type: Type, packageName: String): String = type.prefix + packageName

    /** True when an installed activity handles a view of [link]. */
    fun isInstalled(context: Context, link: String): Boolean =
        context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0).isNotEmpty()
}
