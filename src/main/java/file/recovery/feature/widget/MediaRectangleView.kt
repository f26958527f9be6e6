/*
 * Renders one recovered file as a row: its name, size and modified date taken from its file
 * handle, plus either a loaded thumbnail or a static icon. setDate does all the binding and can be
 * called again on the same view with another file.
 */
package file.recovery.feature.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util5.DateFormatter
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import file.recovery.data.bean.RecoveryFile
import file.recovery.data.bean.Video
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MediaRectangleView(context: Context, set: AttributeSet?) : LinearLayout(context, set) {

    val iconView: ShapeableImageView?
    val thumbnailView: ShapeableImageView?
    val nameText: AppCompatTextView?
    val detailText: AppCompatTextView?

    init {
        inflate(context, R.layout.layout_preview_media_rectangle, this)
        iconView = findViewById(R.id.icon_image)
        thumbnailView = findViewById(R.id.file_thumbnail_image)
        nameText = findViewById(R.id.name_text)
        detailText = findViewById(R.id.detail_text)
    }

    @SuppressLint("SetTextI18n")
    fun setDate(file: IRecoveryFile) {
        val fileName = file.fileHandle.name
        val sizeText = DateFormatter.formatFileSize(file.fileHandle.length())
        val dateText = DateFormatter.formatDate(file.fileHandle.lastModified())
        nameText?.setText(fileName)
        // The detail line joins the formatted size and the formatted date with two spaces.
        detailText?.setText("$sizeText  $dateText")

        // The icon depends on category: values 0 to 4 map to fixed drawables, except 3, whose icon
        // comes from getCategoryIcon with subCategoryId; any other value gets the default icon.
        val iconRes = when (file.category) {
            0 -> R.drawable.video_resize_0184
            1 -> R.drawable.video_resize_0189
            2 -> R.drawable.auduo1
            3 -> DateFormatter.getCategoryIcon(file.subCategoryId)
            4 -> R.drawable.ic_file_type_zip
            else -> R.drawable.ic_file_type_default
        }

        // Only Picture and Video get a thumbnail. Each call sets the visibility of both image
        // views, so a reused row never shows both images. The file is cast to RecoveryFile to read
        // filePath, and Glide shows the category icon while loading and if loading fails.
        val isMedia = file is Picture || file is Video
        val thumb = thumbnailView
        val icon = iconView
        if (isMedia) {
            icon?.setVisibility(View.GONE)
            thumb?.setVisibility(View.VISIBLE)
            thumb?.let {
                Glide.with(context)
                    .load((file as RecoveryFile).filePath)
                    .placeholder(iconRes)
                    .error(iconRes)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it)
            }
        } else {
            icon?.setVisibility(View.VISIBLE)
            thumb?.setVisibility(View.GONE)
            icon?.setImageResource(iconRes)
        }
    }
}
