package recovery.scan

import android.os.Environment
import data.filter.ScanStatus
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileScannerTest {
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun freshScanner() = resetScanner()

    @Test
    fun scanSortsFilesByTypeAndKeepsTheLastSixMonthsAsRecent() {
        putOneFileOfEachType()
        // Its header matches none of the five counted types.
        putScanFile("Docs/g.bin", "\u0001\u0002\u0003\u0004\u0005\u0006", 0)

        FileScanner.startScan(File(root, "FileRecovery").absolutePath)
        val deadline = System.currentTimeMillis() + 20_000
        // The scan runs on other threads; this waits up to 20 s for it.
        while (FileScanner.scanState != ScanStatus.COMPLETED && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertEquals(ScanStatus.COMPLETED, FileScanner.scanState)
        // Two pictures: a.jpg and b.png.
        assertEquals(listOf(2, 1, 1, 1, 1), listOf(FileScanner.countPictures, FileScanner.countVideos,
            FileScanner.countAudio, FileScanner.countDocuments, FileScanner.countArchives))
        // Only the files modified in the last six months are recent lost files.
        assertEquals(setOf("a.jpg", "c.mp4", "e.pdf"), FileScanner.filterFiles(null).map { it.file!!.name }.toSet())
    }
}
