package recovery.scan

import android.os.Environment
import android.os.Looper
import data.filter.RecoveryFileCache
import data.filter.ScanStatus
import java.io.File
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Writes [path] under external storage, starting with [header], last modified [monthsAgo] months and a day ago. */
fun putScanFile(path: String, header: String, monthsAgo: Int): File = File(Environment.getExternalStorageDirectory(), path).apply {
    parentFile!!.mkdirs()
    writeBytes((header + " padding bytes").toByteArray(Charsets.ISO_8859_1))
    // The extra day keeps the age past the month mark: 7 months is 7 months and a day, clearly
    // older than six; 5 stays inside.
    setLastModified(Calendar.getInstance().apply { add(Calendar.MONTH, -monthsAgo); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis)
}

/** One file of each scanned type, months old: photos a.jpg (1) and b.png (7), video c.mp4 (2), audio d.mp3 (13), document e.pdf (5), archive f.zip (30). */
fun putOneFileOfEachType() {
    putScanFile("DCIM/a.jpg", "\u00ff\u00d8\u00ff\u00e0", 1)
    putScanFile("DCIM/b.png", "\u0089PNG\r\n\u001a\n", 7)
    putScanFile("Movies/c.mp4", "\u0000\u0000\u0000\u0018ftypmp42", 2)
    putScanFile("Music/d.mp3", "ID3\u0003\u0000", 13)
    putScanFile("Docs/e.pdf", "%PDF-1.4 x", 5)
    putScanFile("Docs/f.zip", "PK\u0003\u0004\u0014\u0000", 30)
}

/**
 * The scanner keeps its results for the life of the process, so each test starts from one that never ran. An
 * earlier test's scan may still be walking, and would mark this test's scan complete: it is waited for first.
 */
fun resetScanner() {
    // An earlier scan still running is waited for before its state is cleared.
    runBlocking { FileScanner.scanWorker.job?.join() }
    FileScanner.scanDeferred = null
    FileScanner.scanState = ScanStatus.INITIAL
    with(RecoveryFileCache) {
        // Every result list is emptied, including files of no counted type.
        listOf(imageResults, videoResults, audioResults, documentResults, archiveResults, otherResults).forEach { it.clear() }
    }
}

/** Runs the main looper, moving its clock on, until [condition] holds or [deadline] (by default 20 s from now) has passed. */
fun idleMainUntil(deadline: Long = System.currentTimeMillis() + 20_000, condition: () -> Boolean) {
    while (!condition() && System.currentTimeMillis() < deadline) {
        // Real time for other threads, then 10 ms on the main looper clock so delayed posts fire.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}
