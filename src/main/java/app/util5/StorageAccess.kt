/*
 * Holds the storage permission names and a cached check of whether the system's all-files-access
 * settings screen exists for this app. The cache starts at -1, and the first check on Android R or
 * later fills it once per process.
 */
package app.util5

import android.Manifest
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings
import androidx.core.net.toUri

object StorageAccess {
    val storagePermissions =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )

    // -1: not checked yet, 1: all-files-access settings screen exists, 0: it does not
    var allFilesAccessState: Int = -1

    /**
     * Below Android R it returns false without reading or writing the cache. On R and later it
     * resolves the settings intent once and then returns the cached answer; resetting
     * allFilesAccessState to -1 forces a new query.
     */
    fun hasAllFilesAccess(wrapper: ContextWrapper): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (allFilesAccessState ==
                -1
            ) {
                val pm = wrapper.packageManager
                val packageName = wrapper.packageName
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = String.format("package:%s", packageName).toUri()
                val infoList: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
                // A query with no matching activity stores 0, so later calls return false without
                // querying again.
                allFilesAccessState = if (infoList.size > 0) 1 else 0
            }
            if (allFilesAccessState == 1) {
                return true
            }
        }
        return false
    }
}
