/*
 * Holds the output folder and the LiveData that the enhancement and save jobs post into, for
 * observers to read.
 */
package media.utils

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.files.recovery.ApiConstants
import app.model.ProductResult
import app.model.TaskResult
import file.recovery.data.bean.IRecoveryFile

class PhotoEnhancementViewModel : BaseViewModel() {

    val outputDir: String = ApiConstants.OUTPUT_DIR

    val enhancedResult = MutableLiveData<ProductResult<TaskResult, String>>()

    val savedPicture = MutableLiveData<ProductResult<IRecoveryFile, String>>()

    /**
     * The save runs on the calling thread; its outcome arrives through savedPicture.
     */
    fun savePhoto(recoveryFile: IRecoveryFile, bitmap: android.graphics.Bitmap) = SavePhotoJob(this, recoveryFile, bitmap).run()

    /**
     * Intentionally empty: this view model loads nothing up front.
     */
    override fun loadData() {
    }
}
