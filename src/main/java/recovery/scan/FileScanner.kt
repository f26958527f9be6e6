package recovery.scan

import Pb.k_2
import Tb.K_2
import Wb.g_2
import androidx.lifecycle.A_2
import data.filter.RecoveryFileCache
import data.filter.ScanConstraintCondition
import data.filter.ScanStatus
import recovery.file.RecoveryFileUtils
import scanner.Scanner
import java.util.ArrayList
import java.util.Calendar
import com.recovery.core.bean.RecoveryFileInfo
import wb.n_2

object FileScanner {

    val scanWorker = Scanner()

    val dateRanges = ArrayList<k_2>()

    init {
        // 文件大小分类规则
        val conditions = arrayOf(
            k_2(1024, Long.MAX_VALUE),  // 大量级文件
            k_2(200, 1024),             // 中量级文件
            k_2(0, 200)                 // 轻量级文件
        )
        n_2.f(*conditions)

        // 设置日期范围
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis

        // Each step moves the same calendar further back, so the cut-offs are 6, 12 and 24 months
        // before now.
        calendar.add(Calendar.MONTH, -6)
        val sixMonthsAgo = calendar.timeInMillis

        calendar.add(Calendar.MONTH, -6)
        val oneYearAgo = calendar.timeInMillis

        calendar.add(Calendar.YEAR, -1)
        val twoYearsAgo = calendar.timeInMillis

        // Ranges run newest first and touch: each lower bound is the next range's upper bound, and
        // the last reaches back to Long.MIN_VALUE.
        dateRanges.add(k_2(sixMonthsAgo, currentTime))
        dateRanges.add(k_2(oneYearAgo, sixMonthsAgo))
        dateRanges.add(k_2(twoYearsAgo, oneYearAgo))
        dateRanges.add(k_2(Long.MIN_VALUE, twoYearsAgo))
    }

    val countPictures: Int
        get() {
            // Reading repository forces its lazy creation before the cache is read.
            repository
            // The count comes from a copy of the cache list taken at this moment.
            val cached = ArrayList(RecoveryFileCache.audioResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countVideos: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.documentResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countAudio: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.imageResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countDocuments: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.archiveResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countArchives: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.videoResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    /**
     * A null filter counts every entry in otherResults; otherwise only entries that match.
     */
    fun countMatching(filter: ScanConstraintCondition?): Int {
        repository
        val results = ArrayList<RecoveryFileInfo>()
        val otherResults = ArrayList<RecoveryFileInfo>(RecoveryFileCache.otherResults)
        if (filter != null) {
            for (item in otherResults) {
                if (RecoveryFileUtils.matchesFilter(item, filter)) {
                    results.add(item)
                }
            }
            return results.size
        } else {
            return otherResults.size
        }
    }

    fun filterFiles(filter: ScanConstraintCondition?): ArrayList<RecoveryFileInfo> {
        repository
        val otherResults = ArrayList<RecoveryFileInfo>(RecoveryFileCache.otherResults)
        val results = ArrayList<RecoveryFileInfo>()
        if (filter != null) {
            for (item in otherResults) {
                if (RecoveryFileUtils.matchesFilter(item, filter)) {
                    results.add(item)
                }
            }
            return results
        }
        // With no filter the whole copy is returned, never the cache list itself.
        return otherResults
    }

    fun snapshotFiles(): ArrayList<RecoveryFileInfo?> {
        repository
        val list = ArrayList<RecoveryFileInfo?>()
        val otherSlots = RecoveryFileCache.otherSlots
        val len = otherSlots.length()
        // Every slot up to length() is copied, so null slots are kept as null entries.
        for (i in 0 until len) {
            val fileInfo = otherSlots[i]
            list.add(fileInfo)
        }
        return list
    }

    /**
     * 启动文件扫描
     */
    fun startScan(path: String): g_2<*>? {
        // A scan that already exists is reused instead of starting a second one.
        if (scanDeferred != null) {
            return scanDeferred
        }
        // Once the state has left INITIAL, no new scan starts and the current value, possibly
        // null, is returned.
        if (scanState != ScanStatus.INITIAL) {
            return scanDeferred
        }
        val sharedScan = Wb.i_2.n(Wb.i_2.e<Any?> { ScanRegistry(path)(this) }, K_2.a(Tb.a0_2.c), 1)
        val scanSource = Wb.q_2(sharedScan, null)
        scanDeferred = Wb.i_2.c(Xb.q_2(scanSource), -1)
        return scanDeferred
    }

    var scanDeferred: g_2<*>? = null
    var scanState: ScanStatus = ScanStatus.INITIAL

    /**
     * Created on first access, which is why the readers above touch it first.
     */
    val repository by lazy { RecoveryFileUtils() }
    val progressData by lazy { A_2() }
    val resultData by lazy { A_2() }
}
