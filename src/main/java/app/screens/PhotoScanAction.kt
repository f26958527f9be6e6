package app.screens

import android.content.Intent
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.scan.activity.ScanPhotoGroupByFolderActivity

/** The photo entrance of the home screen: opens the photo scan grouped by folder. */
class PhotoScanAction(@JvmField val mainActivity: MainActivity, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        // Goes through recycleBinLauncher so this screen gets a result; a null launcher opens
        // nothing.
        mainActivity.recycleBinLauncher?.launch(Intent(mainActivity, ScanPhotoGroupByFolderActivity::class.java))
    }
}
