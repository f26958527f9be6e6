package scan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model.PendingFileCache
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import data.filter.ScanStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DateHeaderItem
import model.FileEntry
import java.util.Calendar

/**
 * The files of one folder, opened from a group-by-folder screen: the folder's scan entries are
 * handed over in PendingFileCache and listed newest first under one date header per day.
 */
open class BaseScanViewModel : BaseViewModel() {

    var fileInfos: MutableList<RecoveryFileInfo>? = null

    val fileListLiveData: Lazy<MutableLiveData<List<MultiItemEntity>>> = lazy { MutableLiveData<List<MultiItemEntity>>() }

    val scanStateLiveData by lazy { MutableLiveData<ScanStatus>() }

    fun fetchScanResult(condition: ScanConstraintCondition?) {
        @Suppress("UNCHECKED_CAST")
        fileInfos = (PendingFileCache.items as List<RecoveryFileInfo>?)?.toMutableList()
        getResultData(condition)
    }

    /** Photos and videos are grid cells (type 2) under type-0 headers; other files are rows (3) under type-1 headers. */
    fun getResultData(condition: ScanConstraintCondition?) {
        // The snapshot is taken before the launch, so the background work never reads fileInfos
        // while it changes.
        val infos = fileInfos?.toList() ?: emptyList()
        viewModelScope.launch(Dispatchers.Default) {
            // A null condition or any other file type lays the files out as rows.
            val grid = condition?.filterFileType == FileCategory.Photo || condition?.filterFileType == FileCategory.Video
            fileListLiveData.value.postValue(dateSections(infos) { grid })
            scanStateLiveData.postValue(ScanStatus.COMPLETED)
        }
    }

    override fun loadData() {}
}

/** The files newest first, each day opened by a date header; grid files are media cells, the others rows. */
fun dateSections(infos: List<RecoveryFileInfo>, grid: (RecoveryFileInfo) -> Boolean): List<MultiItemEntity> {
    val items = ArrayList<MultiItemEntity>()
    // -1 is no midnight, so the first file always opens a header.
    var day = -1L
    // Sorting newest first keeps each day's files together, so one header per day is enough.
    for (info in infos.sortedByDescending { it.lastModified }) {
        // Files with no recovery form are skipped before the day check, so they never open a
        // header.
        val file = info.toRecoveryFile() ?: continue
        val start = dayStart(info.lastModified)
        val isGrid = grid(info)
        if (start != day) {
            day = start
            // The header type follows the first listed file of that day.
            items.add(DateHeaderItem(start, if (isGrid) 0 else 1))
        }
        items.add(FileEntry(file, info.type, info.duration, if (isGrid) 2 else 3))
    }
    return items
}

/**
 * Midnight in the default time zone, e.g. 14:30 on a day maps to 00:00 of that same day.
 */
private fun dayStart(time: Long): Long = Calendar.getInstance().run {
    timeInMillis = time
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}
