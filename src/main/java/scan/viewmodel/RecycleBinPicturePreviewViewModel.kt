package scan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.recovery.ApiConstants
import app.fileutils.FileUtils
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.ScanItemInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Lists what the recovery folder holds, newest first, for RecycleBinActivity. */
class RecycleBinPicturePreviewViewModel : ViewModel() {
    val recycleBinFilesLiveData = MutableLiveData<List<Any>>()

    fun loadRecycleBinFiles(data: ArrayList<Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing or unreadable folder gives null from listFiles and is treated as empty.
            // Subfolders are left out.
            val files = File(ApiConstants.RECOVERY_DIR).listFiles()?.filter { it.isFile } ?: emptyList()
            for (file in files.sortedByDescending { it.lastModified() }) {
                val info = ScanItemInfo()
                FileUtils.resolveType(file, info)
                // Entries are appended after whatever the caller's list already holds, and that
                // same list is posted.
                data.add(RecoveryFileInfo(file, info.filePath, info.scanFlag, info.filePath, file.lastModified()))
            }
            recycleBinFilesLiveData.postValue(data)
        }
    }
}
