package app.recovery.main

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.files.recovery.ApiConstants
import app.stats.StatList
import com.recovery.core.bean.RecoveryFileInfo
import java.io.File
import recovery.scan.FileScanner
import adapters.PhotoAdapter
import file.recovery.R

class MainViewModel : BaseViewModel() {

    val fileTypeStats by lazy(StatsInitializer(0))
    val recoveryStats by lazy(RecoveryStatsInitializer())

    val recentFileResult = MutableLiveData<RecentFileResultData>()
    val moreFileCount = MutableLiveData<Int>()
    var statItems = arrayListOf<StatList.StatItem>()

    // The six home tiles, in the order of the restore entrance kinds.
    val categoryIcons = intArrayOf(
        R.drawable.ic_picture, R.drawable.ic_video_file, R.drawable.ic_audio_file,
        R.drawable.ic_file, R.drawable.ic_zip, R.drawable.ic_reminder_total
    )
    /**
     * Titles are resolved once, so later resource changes are not picked up by this view model.
     */
    val categoryTitles = intArrayOf(
        R.string.home_tile_photo, R.string.home_tile_video, R.string.home_tile_audio,
        R.string.home_tile_document, R.string.home_tile_zip, R.string.home_tile_recovered
    ).map { getAppResources().getString(it) }
    var categoryItems = ArrayList<PhotoAdapter.Item>()
    val fileCountLiveData get() = moreFileCount
    val scanStatusLiveData get() = recentFileResult

    init {
        // This reads the lazy list at construction. updateStatsText writes indexes 0 to 5, so the
        // list needs at least six items.
        statItems = fileTypeStats
    }

    fun loadFileCount() = updateStatsText()

    override fun loadData() {
    }

    fun loadRecentFiles() {
        var filteredFilesList = FileScanner.filterFiles(null)
        
        // First 20 filtered files, newest first
        var recentFileList = arrayListOf<RecoveryFileInfo>()
        recentFileList.addAll(filteredFilesList.take(20))
        // The sort reorders only the 20 already taken. Which files are taken depends on the order
        // filterFiles returns.
        recentFileList = java.util.ArrayList(recentFileList.sortedWith(RecentFileComparator()))

        // With 35 filtered files this gives a count of 35, a moreCount of 15 and a list of 20.
        // With 8 files, moreCount is 0.
        val result = RecentFileResultData(
            filteredFilesList.size,
            maxOf(0, filteredFilesList.size - recentFileList.size),
            recentFileList
        )
        recentFileResult.postValue(result)
    }

    /** Reads the per-category file counts from FileScanner and updates the stat item texts and the total count. */
    fun updateStatsText() {
        val audioFilesCount = FileScanner.countAudio
        val documentFilesCount = FileScanner.countDocuments
        val picsFilesCount = FileScanner.countPictures
        val videosFilesCount = FileScanner.countVideos
        val archivesFilesCount = FileScanner.countArchives
        val recoveryFilesCount = run {
            val f = File(ApiConstants.RECOVERY_DIR)
            // Creates the recovery folder if it is missing. Every entry is counted, including
            // subfolders, and an unreadable listing counts as 0.
            if (!f.exists()) f.mkdir()
            if (f.isDirectory) f.listFiles()?.size ?: 0 else 0
        }

        // statItems[i] gets the i-th count, in the order audio, document, picture, video, archive,
        // recovered. This order differs from categoryIcons.
        listOf(
            audioFilesCount,
            documentFilesCount,
            picsFilesCount,
            videosFilesCount,
            archivesFilesCount,
            recoveryFilesCount
        ).forEachIndexed { index, count ->
            statItems[index].countText = getAppResources().getQuantityString(R.plurals.stats_file_count, count, count)
        }

        // The total leaves out the recovered-folder count.
        moreFileCount.postValue(audioFilesCount + documentFilesCount + picsFilesCount + videosFilesCount + archivesFilesCount)
    }
        
    
    data class RecentFileResultData(
        var recentFileListCount: Int,
        var moreCount: Int,
        var recentTop20FileList: ArrayList<RecoveryFileInfo>
    )

    class RecentFileComparator : Comparator<RecoveryFileInfo> {
        override fun compare(o1: RecoveryFileInfo, o2: RecoveryFileInfo): Int {
            // Arguments are swapped, so the newest comes first. A null file sorts as oldest and
            // ends up last.
            return compareValues(o2.file?.lastModified(), o1.file?.lastModified())
        }
    }
}
