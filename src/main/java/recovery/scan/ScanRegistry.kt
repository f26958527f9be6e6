package recovery.scan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import data.filter.Resource
import data.filter.ScanStatus
import scanner.startScanTask

class ScanRegistry(private val path: String) {

    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val listener = FileScanListener(scope, path)
        FileScanner.scanWorker.apply {
            // The launched job is stored on the scanner before it is started, since the walk stops
            // while the scanner holds no active job.
            CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) { startScanTask(listener, this@apply) }
                .also { job = it }
                .start()
        }
        scope.awaitClose { }
    }
}

/**
 * Forwards scan progress to [FileScanner.progressData].
 */
class FileScanListener(val sink: ProducerScope<Any?>, val stopPath: String) {
    fun onProgress(progress: Int) {
        // Every update is posted with RUNNING status, and only the numeric progress changes.
        FileScanner.progressData.postValue(Resource(ScanStatus.RUNNING, progress))
    }
}
