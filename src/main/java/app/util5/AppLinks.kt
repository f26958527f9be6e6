/*
 * Builds and opens links to this app's store listing, preferring the Google Play app when it is
 * installed, and falls back to any handler if that fails. It also turns "language_country" strings
 * into Locale objects and opens an email chooser prefilled with device details. All members are
 * stateless, so they can be called in any order.
 */
package app.util5

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import file.recovery.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import utils.StoreType

object AppLinks {
    /**
     * GooglePlay gets the https web URL and every other StoreType gets the market: scheme; both
     * then receive the same package id and referrer query.
     */
    fun storeUrl(f: StoreType): String {
        return (
            if (f == StoreType.GooglePlay) {
                "https://play.google.com/store/apps/details?id="
            } else {
                "market://details?id="
            }
        ) +
            "file.recovery.photo.video.audio.document.restore.findback&referrer=utm_source%3Dnull%26utm_medium%3Dnull%26utm_campaign%3Dnull"
    }

    /**
     * Returns true once some activity has been started and false only when every attempt throws
     * ActivityNotFoundException.
     */
    fun openInStore(context: Context, url: String): Boolean {
        val storePackage = "com.android.vending"

        val i = Intent(Intent.ACTION_VIEW, url.toUri())
        // Starting an activity from a non-Activity context, such as the application context,
        // requires NEW_TASK, or startActivity fails.
        if (context !is Activity) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val pm = context.applicationContext.packageManager

        // The store package is chosen only if it is installed, because getPackageInfo throws
        // NameNotFoundException otherwise; a null PackageManager also leaves it null.
        val packageToUse =
            pm
                ?.let { // or null if unavailable
                    try {
                        it.getPackageInfo(storePackage, 0)
                        storePackage
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                }

        return if (packageToUse != null) {
            i.setPackage(packageToUse)

            try {
                context.startActivity(i)
                true
            } catch (e: ActivityNotFoundException) {
                // The store app is present but cannot take this URL, so the same URL is retried
                // with a fresh intent that has no package pinned, letting any handler, such as a
                // browser for https, open it.
                try {
                    val i = Intent(Intent.ACTION_VIEW, url.toUri())
                    if (context !is Activity) {
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(i)
                    true
                } catch (e1: ActivityNotFoundException) {
                    e.printStackTrace()
                    false
                }
            }
        } else {
            // Without the store app the unpinned intent is tried once; a market: URL may then have
            // no handler and the method returns false.
            try {
                context.startActivity(i)
                true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * "en_US" gives Locale("en", "US"), "en" gives Locale("en"), and an empty string gives null;
     * any parts after the second underscore-separated part are ignored, so "zh_CN_x" gives zh and
     * CN.
     */
    fun parseLocale(value: String): Locale? {
        if (value.isEmpty()) return null
        var language = value
        var country: String? = null
        if (language.contains("_")) {
            val langCountry = language.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            language = langCountry[0]
            country = langCountry[1]
        }
        return if (country != null) {
            Locale(language, country)
        } else {
            Locale(language)
        }
    }

    /**
     * The subject carries the current time and the body carries the OS release, device model and
     * default locale. Both are passed through Uri.encode so that spaces, slashes and the HTML
     * breaks survive inside the mailto query.
     */
    fun sendFeedbackEmail(context: Context) {
        val mailtoWithCc =
            "mailto:feedback@mail.example?cc=feedback@mail.example&subject=${
                Uri.encode(
                    "[ File Recovery ][ 1.1.08 ] [ " +
                        SimpleDateFormat("yyyy/MM/dd-HH:mm:ss", Locale.US).format(Date()) +
                        "  ]",
                )
            }&body=${
                Uri.encode(
                    "<br/><br/><br/><br/><br/><br/>********************<br/>Platform: " +
                        "${Build.VERSION.RELEASE}@${Build.MODEL}" +
                        "<br/>Language: ${Locale.getDefault().language}_${Locale.getDefault().country}" +
                        "<br/>App: File Recovery<br/>Version: 1.1.08<br/>********************",
                )
            }"
        // ACTION_SENDTO with a mailto URI limits the chooser to email-capable apps.
        val intentFeedback = Intent(Intent.ACTION_SENDTO, mailtoWithCc.toUri())
        val shareIntent = Intent.createChooser(intentFeedback, context.getString(R.string.app_gbl_40))
        context.startActivity(shareIntent)
    }
}
