/*
 * Renders one recovered file as a tile with a title, a size label and an image loaded by Glide.
 * Unlike the rectangle row, it takes the size from fileSize rather than the file handle and always
 * loads filePath, with no icon-only branch.
 */
package file.recovery.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util5.DateFormatter
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MediaView(context: Context, set: AttributeSet?) : LinearLayout(context, set) {

    val thumbnail: ShapeableImageView?
    val titleText: AppCompatTextView?
    val sizeText: AppCompatTextView?

    init {
        inflate(context, R.layout.layout_preview_item, this)
        thumbnail = findViewById(R.id.item_image)
        titleText = findViewById(R.id.text_title)
        sizeText = findViewById(R.id.text_size)
    }

    fun setDate(file: IRecoveryFile) {
        titleText?.let { it.setText(file.subCategoryId) }
        sizeText?.let { it.setText(DateFormatter.formatFileSize(file.fileSize)) }

        // Uses the same category-to-drawable choice as the rectangle row. Here the icon serves
        // only as the placeholder and error image for the Glide load, so a file that cannot be
        // decoded still shows its category icon.
        val iconRes = when (file.category) {
            0 -> R.drawable.video_resize_0184
            1 -> R.drawable.video_resize_0189
            2 -> R.drawable.auduo1
            3 -> DateFormatter.getCategoryIcon(file.subCategoryId)
            4 -> R.drawable.ic_file_type_zip
            else -> R.drawable.ic_file_type_default
        }

        thumbnail?.let {
            Glide.with(context)
                .load(file.filePath)
                .placeholder(iconRes)
                .error(iconRes)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(it)
        }
    }
}
