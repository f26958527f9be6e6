package media.utils

import androidx.lifecycle.A_2
import app.base.BaseViewModel
import app.constants.ApiConstants
import app.model.ProductResult
import app.photo.EnhancedPhoto
import file.recovery.data.bean.IRecoveryFile

/**
 * Holds the output folder and the two result streams that the enhance and save jobs post to.
 */
class PhotoEnhancementViewModel : BaseViewModel() {

    val outputDir: String = ApiConstants.OUTPUT_DIR

    /**
     * Receives status updates from EnhancePhotoJob's callback.
     */
    val enhancedResult = A_2<ProductResult<EnhancedPhoto, String>>()

    /**
     * Receives the saved picture from SavePhotoJob.
     */
    val savedPicture = A_2<ProductResult<IRecoveryFile, String>>()

    override fun loadData() {
    }
}
