/*
 * Holds app-wide scan state: one Scanner, date buckets built at start-up, LiveData for progress,
 * results and the current path, and counts read from RecoveryFileCache. startScan wraps a
 * ScanRegistry run in a callbackFlow shared eagerly on the IO dispatcher, so the scan starts at
 * once, and later calls get the same flow while scanDeferred is set. The count and filter members
 * copy the cache lists first, so callers work on a snapshot. The trailing functions re-expose the
 * same members under other names.
 */
package recovery.scan

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.shareIn
import data.filter.Resource
import data.filter.RecoveryFileCache
import data.filter.ScanConstraintCondition
import data.filter.ScanStatus
import recovery.file.RecoveryFileUtils
import data.filter.FileCategory
import scanner.Scanner
import java.util.ArrayList
import java.util.Calendar
import com.recovery.core.bean.RecoveryFileInfo

object FileScanner {

    /**
     * The single worker for every scan; ScanRegistry stores each launched job on it.
     */
    val scanWorker = Scanner()

    /**
     * Filled in init with four adjacent windows, newest first.
     */
    val dateRanges = ArrayList<LongRange>()

    init {
        // 文件大小分类规则
        val conditions = arrayOf(
            LongRange(1024, Long.MAX_VALUE),  // 大量级文件
            LongRange(200, 1024),             // 中量级文件
            LongRange(0, 200)                 // 轻量级文件
        )
        listOf(*conditions)

        // 设置日期范围
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis

        calendar.add(Calendar.MONTH, -6)
        val sixMonthsAgo = calendar.timeInMillis

        // The calendar moves back a further six months, so this is one year before now.
        calendar.add(Calendar.MONTH, -6)
        val oneYearAgo = calendar.timeInMillis

        // One more year back gives two years before now.
        calendar.add(Calendar.YEAR, -1)
        val twoYearsAgo = calendar.timeInMillis

        dateRanges.add(LongRange(sixMonthsAgo, currentTime))
        dateRanges.add(LongRange(oneYearAgo, sixMonthsAgo))
        dateRanges.add(LongRange(twoYearsAgo, oneYearAgo))
        // The oldest bucket has no lower limit. Because LongRange includes both ends, neighbouring
        // buckets share their boundary millisecond, so a time exactly six months ago matches the
        // first two buckets.
        dateRanges.add(LongRange(Long.MIN_VALUE, twoYearsAgo))
    }

    val countPictures: Int
        get() {
            repository
            // Copies the cache list and returns its size; the other count getters work the same
            // way on their own lists.
            val cached = ArrayList(RecoveryFileCache.imageResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countVideos: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.videoResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countAudio: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.audioResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countDocuments: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.documentResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    val countArchives: Int
        get() {
            repository
            val cached = ArrayList(RecoveryFileCache.archiveResults)
            ArrayList<RecoveryFileInfo>()
            return cached.size
        }

    /**
     * With a null filter this counts every non-null entry in otherResults; otherwise it counts
     * only the entries that matchesFilter accepts.
     */
    fun countMatching(filter: ScanConstraintCondition?): Int {
        repository
        val results = ArrayList<RecoveryFileInfo>()
        val otherResults = ArrayList<RecoveryFileInfo>(RecoveryFileCache.otherResults.filterNotNull())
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

    /**
     * Both branches return a new list, so callers can change it without touching the cache.
     */
    fun filterFiles(filter: ScanConstraintCondition?): ArrayList<RecoveryFileInfo> {
        repository
        val otherResults = ArrayList<RecoveryFileInfo>(RecoveryFileCache.otherResults.filterNotNull())
        val results = ArrayList<RecoveryFileInfo>()
        if (filter != null) {
            for (item in otherResults) {
                if (RecoveryFileUtils.matchesFilter(item, filter)) {
                    results.add(item)
                }
            }
            return results
        }
        return otherResults
    }

    /**
     * Unlike filterFiles, this keeps null slots, so the list length always equals
     * otherSlots.length().
     */
    fun snapshotFiles(): ArrayList<RecoveryFileInfo?> {
        repository
        val list = ArrayList<RecoveryFileInfo?>()
        val otherSlots = RecoveryFileCache.otherSlots
        val len = otherSlots.length()
        for (i in 0 until len) {
            val fileInfo = otherSlots[i]
            list.add(fileInfo)
        }
        return list
    }

    /**
     * 启动文件扫描
     */
    fun startScan(path: String): Flow<*>? {
        // A repeat call returns the flow already built instead of starting a second scan.
        if (scanDeferred != null) {
            return scanDeferred
        }
        // If the state has left INITIAL while no flow exists, this returns null.
        if (scanState != ScanStatus.INITIAL) {
            return scanDeferred
        }
        // Eagerly starts collecting at once in its own IO scope, and a replay of 1 lets late
        // collectors see the latest value.
        val sharedScan = callbackFlow<Any?> { ScanRegistry(path)(this) }.shareIn(CoroutineScope(Dispatchers.IO), SharingStarted.Eagerly, 1)
        // Conflation lets slow collectors skip intermediate values rather than buffer them.
        scanDeferred = sharedScan.conflate()
        return scanDeferred
    }

    /**
     * Stays set after the first startScan, which is what makes later calls reuse the same flow.
     */
    var scanDeferred: Flow<*>? = null
    var scanState: ScanStatus = ScanStatus.INITIAL

    val repository by lazy { RecoveryFileCache }
    /**
     * FileScanListener.onProgress fills this with RUNNING progress through postValue, so it can be
     * updated from the IO thread.
     */
    val progressData by lazy { MutableLiveData<Resource<Int, String>>() }
    val resultData by lazy { MutableLiveData<Any?>() }

    /** The path the scan is visiting now. */
    val scanPathData by lazy { MutableLiveData<String>() }

    // The names the other screens read these members under.
    val timeRanges get() = dateRanges
    /**
     * Returns the same list as timeRanges, not a copy.
     */
    val defaultScanDate get() = dateRanges
    fun getFileCache() = repository
    fun scanProgress() = progressData
    fun getFileChangeData() = resultData
    fun fileListEvent() = resultData
    fun getFileStateData() = progressData
    fun fileStateEvent() = progressData
    fun photoCount() = countPictures
    fun videoCount() = countVideos
    fun audioCount() = countAudio
    fun documentCount() = countDocuments
    fun zipCount() = countArchives
}
