package app.recovery.main

import app.files.recovery.ApiConstants
import prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import recovery.scan.FileScanner

suspend fun CoroutineScope.mainScan(mainViewModel: MainViewModel) {
    val currentTime = System.currentTimeMillis()
    // The time is saved before the scan starts, so it is recorded even when the scan fails or
    // finds nothing.
    val editor = AppPrefs.mSp.edit()
    editor.putLong("last_scan_time", currentTime)
    editor.apply()

    // If startScan returns null, nothing is collected and the stats are not refreshed.
    FileScanner.startScan(ApiConstants.RECOVERY_DIR)
        ?.collect(ScanStartCollector(mainViewModel))
}
