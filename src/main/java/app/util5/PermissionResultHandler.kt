/*
 * Reacts to a result bundle from MainActivity's permission prompt by either closing the activity
 * or opening a system settings screen through the given launcher. The value under "result_key"
 * selects the branch, and requestKey is not consulted.
 */
package app.util5

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import app.analytics2.AppContext
import file.recovery.feature.main.activity.MainActivity

class PermissionResultHandler(
    val activity: MainActivity,
    val launcher: ActivityResultLauncher<Intent>?,
) : (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        result: Bundle,
    ) {
        // Only "result_cancel" and "result_authorize" act; any other value, or a missing key,
        // leaves the activity untouched.
        when (result.getString("result_key")) {
            "result_cancel" -> {
                activity.finish()
            }

            "result_authorize" -> {
                // When the all-files-access settings screen resolves on this device, the user is
                // sent there for this package; otherwise the app details screen is opened. Both
                // screens use AppContext.app's package name.
                val intent =
                    if (StorageAccess.hasAllFilesAccess(activity)) {
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).setData(
                            String
                                .format(
                                    "package:%s",
                                    AppContext.app.packageName,
                                ).toUri(),
                        )
                    } else {
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                            String
                                .format(
                                    "package:%s",
                                    AppContext.app.packageName,
                                ).toUri(),
                        )
                    }

                // With a null launcher no screen is opened.
                launcher?.launch(intent)
            }
        }
    }
}
