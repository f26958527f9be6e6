/*
 * Opens the file behind a tapped row in another app. At click time it takes the activity from the
 * adapter's listener and looks up the item at the stored position in that activity's adapter. It
 * builds a VIEW intent from the file's URI and its name-based MIME type, and grants read
 * permission on it. It shows a toast when no activity can handle the intent or when starting it
 * fails.
 */
package adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.service.AndroidUtils
import app.service.FileUtils
import file.recovery.R
import app.analytics2.AppContext
import file.recovery.feature.scan.activity.RecycleBinActivity

class OpenFileClickListener(val adapter: ContentAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener?.let { listener ->
            val activity = listener.activity as RecycleBinActivity
            val items = activity.adapter.items
            // A stored position that is no longer inside the list gives null here.
            val recoveryFileInfo = if (position >= items.size) null else items[position].fileItem
            val file = recoveryFileInfo?.file!!
            val uri = AndroidUtils.getFileUri(activity, file)
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, FileUtils.getMimeType(file.name) ?: "*/*")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Lets the receiving app read the URI returned by AndroidUtils.getFileUri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The same failure toast appears whether no activity resolves or startActivity
                // throws.
                if (resolveActivity(activity.packageManager) != null) {
                    try {
                        activity.startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(AppContext.app, activity.getString(R.string.open_file_failed_message), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(AppContext.app, activity.getString(R.string.open_file_failed_message), Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}
