/*
 * Runs one full scan of the storage root and reports its progress through FileScanner's shared
 * state. It marks the scan RUNNING with 0 progress and hands a single root path to
 * Scanner.scanRoots. When that returns, it posts COMPLETED with 100 and then sends an empty string
 * to the listener's sink after all scanned files.
 */
package scanner

import android.util.Log
import data.filter.Resource
import data.filter.ScanStatus
import kotlinx.coroutines.channels.trySendBlocking
import recovery.scan.FileScanListener
import recovery.scan.FileScanner
import storage.StoragePaths
import java.io.File
import java.io.IOException
import java.util.ArrayList

internal suspend fun startScanTask(listener: FileScanListener, scanner: Scanner) {
    FileScanner.scanState = ScanStatus.RUNNING
    FileScanner.progressData.postValue(Resource(FileScanner.scanState, 0))
    Log.d("Scanner", "scan: onScanStart, initRootList..")
    val root = File(StoragePaths.root)
    val paths: ArrayList<String?> = ArrayList()
    paths.add(root.absolutePath)
    Log.d("Scanner", "scan: initRootList finish.")
    // Only IOException is caught here; any other exception leaves this function before the
    // completion posts.
    try {
        scanner.scanRoots(paths, listener)
    } catch (e: IOException) {
        e.printStackTrace()
        Log.e("Scanner", "scanFile: onScanError  " + Unit)
        FileScanner.scanState = ScanStatus.ERROR
    }
    Log.d("Scanner", "scanFile: onScanComplete")
    FileScanner.scanState = ScanStatus.COMPLETED
    FileScanner.progressData.postValue(Resource(FileScanner.scanState, 100))
    listener.sink.trySendBlocking("")
}
