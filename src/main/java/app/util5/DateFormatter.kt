/*
 * Converts scan results into typed file objects and formats dates, file sizes and category icons
 * for display. toRecoveryFile picks a concrete RecoveryFile subclass from the info's numeric type.
 * The other functions are pure formatters, except that the date formatter is created once on first
 * use.
 */
package app.util5

import android.annotation.SuppressLint
import com.recovery.core.bean.RecoveryFileInfo
import file.recovery.R
import file.recovery.data.bean.Audio
import file.recovery.data.bean.Document
import file.recovery.data.bean.Picture
import file.recovery.data.bean.RecoveryFile
import file.recovery.data.bean.Video
import file.recovery.data.bean.Zip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    /**
     * Lazy, so the default locale is read on first access and kept for the process even if the
     * device locale changes later.
     */
    val dateFormat by lazy { SimpleDateFormat("MM/dd/yy", Locale.getDefault()) }
    val timeFormat by lazy { SimpleDateFormat("hh:mm", Locale.getDefault()) }

    @SuppressLint("WrongConstant")
    fun toRecoveryFile(info: RecoveryFileInfo?): RecoveryFile? {
        if (info != null) {
            val categoryId = info.categoryId
            val file = info.file
            val type = info.type
            return when (type) {
                2 -> {
                    if (categoryId != null && file != null) {
                        Picture(categoryId, file, 0)
                    } else {
                        null
                    }
                }
                4 -> {
                    if (categoryId != null && file != null) {
                        Video(categoryId, file, 1)
                    } else {
                        null
                    }
                }
                6 -> {
                    if (categoryId != null && file != null) {
                        Audio(categoryId, file, 2)
                    } else {
                        null
                    }
                }
                8 -> {
                    if (categoryId != null && file != null) {
                        Document(categoryId, file, 3)
                    } else {
                        null
                    }
                }
                16 -> {
                    if (categoryId != null && file != null) {
                        Zip(categoryId, file, 4)
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
        return null
    }

    fun formatDate(time: Long): String {
        return dateFormat.format(Date(time))
    }

    /**
     * Matching is exact and case-sensitive, so "PDF" or any unlisted id falls through to
     * R.drawable.unkow.
     */
    fun getCategoryIcon(categoryId: String): Int {
        return when (categoryId) {
            "pdf" -> R.drawable.pdf
            "txt" -> R.drawable.txt
            "doc" -> R.drawable.document
            "xls" -> R.drawable.excel
            else -> R.drawable.unkow
        }
    }


    /**
     * The comparisons are strict and integer division truncates, so exactly 1048576 bytes gives
     * "1024KB", 1500 bytes gives "1KB" and anything under 1024 bytes gives "0KB".
     */
    fun formatFileSize(size: Long): String {
        return when {
            size > 1024 * 1024 * 1024 -> StringBuilder().append(size / (1024 * 1024 * 1024)).append("GB").toString()
            size > 1024 * 1024 -> StringBuilder().append(size / (1024 * 1024)).append("MB").toString()
            else -> StringBuilder().append(size / 1024).append("KB").toString()
        }
    }

}
