/*
 * Writes a bitmap as a JPEG at quality 100 into the view model's output folder and posts the saved
 * Picture to savedPicture. The name keeps the source file's base name and swaps in a new suffix.
 */
package media.utils

import android.graphics.Bitmap
import android.text.TextUtils
import app.model.ProductResult
import app.model.UiStatus
import app.service.FileUtils
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import java.io.File
import java.io.FileOutputStream

class SavePhotoJob(
    private val viewModel: PhotoEnhancementViewModel,
    private val recoveryFile: IRecoveryFile,
    private val bitmap: Bitmap
) {
    fun run() {
        val file = File(viewModel.outputDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        var fileName = recoveryFile.fileHandle.name
        FileUtils.log
        if (!TextUtils.isEmpty(fileName)) {
            val lastIndexOf = fileName.lastIndexOf(".")
            // Requiring an index greater than 0 keeps a leading-dot name such as ".hidden" whole,
            // while "IMG_1.png" becomes "IMG_1".
            if (lastIndexOf > 0) {
                fileName = fileName.substring(0, lastIndexOf)
            }
        }
        // The lowercased subcategory id is preferred, so "PNG" turns "IMG_1" into "IMG_1.png";
        // when it is empty, the file's own extension is used instead.
        var postfix = recoveryFile.subCategoryId.lowercase()
        if (TextUtils.isEmpty(postfix)) {
            postfix = recoveryFile.fileHandle.extension
        }
        if (!TextUtils.isEmpty(postfix)) {
            fileName = "$fileName.$postfix"
        }
        val outputFile = File(file, fileName)
        val uniqueOutputFile = FileUtils.getUniqueFile(outputFile)
        try {
            val fos = FileOutputStream(uniqueOutputFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val finalPicture = Picture("jpg", uniqueOutputFile, 0)
        viewModel.savedPicture.postValue(ProductResult(UiStatus.SUCCESS, finalPicture, null))
    }
}
