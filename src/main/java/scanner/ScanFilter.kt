/*
 * Directory filter for the bottom-up walk: before each directory it reports the percent of
 * collected directories already left, and it refuses a directory that has already been left once.
 */
package scanner

import recovery.scan.FileScanListener
import java.io.File

class ScanFilter(val listener: FileScanListener, val scanner: Scanner) : (File) -> Boolean {
    override operator fun invoke(file: File): Boolean {
        val absolutePath = file.absolutePath
        val percent = if (scanner.totalDirs == 0) {
            0
        } else {
            // Integer division: 3 processed of 8 gives 300 / 8 = 37.
            scanner.processedDirs * 100 / scanner.totalDirs
        }
        listener.onProgress(percent)
        return !scanner.visitedPaths.contains(absolutePath)
    }
}
