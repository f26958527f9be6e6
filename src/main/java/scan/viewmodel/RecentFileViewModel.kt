package scan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.files.recovery.ApiConstants
import app.model.ProductResult
import app.model.UiStatus
import app.scan.model.ScanResult
import com.chad.library.adapter.base.entity.MultiItemEntity
import data.filter.Resource
import data.filter.ScanConstraintCondition
import data.filter.ScanStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import recovery.scan.FileScanner

/**
 * The recent lost files (the scan's last six months, category 5), of the file type of the chosen
 * tab, in date sections: photos and videos as grid cells, other files as rows.
 */
class RecentFileViewModel : BaseViewModel() {
    private var condition: ScanConstraintCondition? = null

    val fileListLiveData = MutableLiveData<List<MultiItemEntity>>()
    val progressLiveData = MutableLiveData<ProductResult<ScanResult, String>>()
    val scanStatus = MutableLiveData<ScanStatus>()
    val refreshEvent = MutableLiveData<Any?>()
    val updateEvent = MutableLiveData<Any?>()

    /** Starts the scan (or joins the running one) and lists the files found so far at each step. */
    fun fetchFileData(condition: ScanConstraintCondition?) {
        // Kept in a field, so collects that are still running pick up a condition changed by
        // applyCondition.
        this.condition = condition
        viewModelScope.launch(Dispatchers.IO) {
            // A null flow from startScan means nothing is collected and nothing is posted.
            FileScanner.startScan(ApiConstants.RECOVERY_DIR)?.collect {
                refreshFiles()
                val files = FileScanner.filterFiles(this@RecentFileViewModel.condition)
                // Progress is 0 until the scanner has posted a value.
                val progress = (FileScanner.progressData.value?.data as Int?) ?: 0
                val status = if (FileScanner.scanState == ScanStatus.COMPLETED) UiStatus.SUCCESS else UiStatus.RUNNING
                // Always three entries, null-padded: e.g. two files give [first, second, null].
                val sample = (0 until 3).map { files.getOrNull(it)?.toRecoveryFile() }
                progressLiveData.postValue(ProductResult(status, ScanResult(progress, files.size, FileScanner.scanPathData.value, sample), null))
                scanStatus.postValue(FileScanner.scanState)
            }
        }
    }

    fun applyCondition(condition: ScanConstraintCondition?) {
        this.condition = condition
        refreshFiles()
    }

    fun refreshFiles() {
        val files = FileScanner.filterFiles(condition)
        // Files of type 2 or 4 become grid cells and all others become rows.
        fileListLiveData.postValue(dateSections(files) { it.type == 2 || it.type == 4 })
    }

    override fun loadData() {}
}
