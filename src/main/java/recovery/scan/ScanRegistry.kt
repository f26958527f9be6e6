package recovery.scan

import Tb.K_2
import Tb.g_2
import Vb.u_2
import Vb.w_2
import data.filter.Resource
import data.filter.ScanStatus
import scanner.StartScanTask

class ScanRegistry(private val path: String) {

    suspend operator fun invoke(scope: w_2<*>) {
        val listener = ScanProgressListener(scope, path)
        FileScanner.scanWorker.apply {
            // The launched job is stored on the scanner before P() is called on it.
            g_2.c(K_2.a(Tb.a0_2.c), null, null, StartScanTask(listener, this@apply, null), 3)
                .also { job = it }
                .P()
        }
        u_2.a(scope) { }
    }
}

/**
 * Forwards scan progress to [FileScanner.progressData].
 */
class ScanProgressListener(val scope: w_2<*>, val path: String) {
    fun postProgress(progress: Int) {
        // Every update is posted with RUNNING status, and only the numeric progress changes.
        FileScanner.progressData.k(Resource(ScanStatus.RUNNING, progress))
    }
}
