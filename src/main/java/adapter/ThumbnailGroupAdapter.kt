/*
 * Shows folder groups in two row styles. Type 0 shows the folder name, an item count and up to
 * four file thumbnails. Type 1 shows the name and a pluralised file count. No layouts are
 * registered on construction; callers register them through addLayout. loadThumbnail picks a
 * fallback icon from the file's subCategoryId, using the same order as
 * SelectableFileAdapter.iconResOf, and loads the file with Glide.
 */
package adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import data.filter.AudioExtensions
import data.filter.ImageExtensions
import data.filter.VideoExtensions
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import model.FolderGroup
import util.ConditionUtil

class ThumbnailGroupAdapter(list: ArrayList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    /**
     * Each item type in use must be registered here before its rows are bound.
     */
    fun addLayout(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            // An item of this type that is not a FolderGroup is left unbound.
            0 -> if (item is FolderGroup) {
                val folder = item
                holder.setText(R.id.tvFolderName, folder.name)
                val context = this.context
                val files = folder.files
                val size = files.size
                // The item_count string is formatted with the number of files in the folder.
                holder.setText(R.id.tvFileCount, context.getString(R.string.item_count, size))
                // Up to four preview slots; unused ones stay invisible.
                if (files.isNotEmpty()) {
                    loadThumbnail(files[0], holder.getView(R.id.ivThumb1))
                } else {
                    holder.getView<ShapeableImageView>(R.id.ivThumb1).visibility = View.INVISIBLE
                }
                // Slot n shows files[n-1]; with two files, slots 1 and 2 are loaded and slots 3
                // and 4 are hidden.
                if (files.size > 1) {
                    loadThumbnail(files[1], holder.getView(R.id.ivThumb2))
                } else {
                    holder.getView<ShapeableImageView>(R.id.ivThumb2).visibility = View.INVISIBLE
                }
                if (files.size > 2) {
                    loadThumbnail(files[2], holder.getView(R.id.ivThumb3))
                } else {
                    holder.getView<ShapeableImageView>(R.id.ivThumb3).visibility = View.INVISIBLE
                }
                if (files.size > 3) {
                    loadThumbnail(files[3], holder.getView(R.id.ivThumb4))
                } else {
                    holder.getView<ShapeableImageView>(R.id.ivThumb4).visibility = View.INVISIBLE
                }
            }
            1 -> if (item is FolderGroup) {
                val folder = item
                holder.setText(R.id.tvFolderName, folder.name)
                val resources = context.resources
                val files = folder.files
                // getQuantityString picks the plural form for the count and also fills the count
                // into the string.
                holder.setText(
                    R.id.tvItemCount,
                    resources.getQuantityString(R.plurals.file_count, files.size, files.size)
                )
            }
        }
    }

    /**
     * A null file leaves the view as it is. Otherwise the view is made visible again, since a
     * recycled slot may have been hidden by an earlier bind.
     */
    fun loadThumbnail(file: IRecoveryFile?, view: ShapeableImageView?) {
        file?.let { obj ->
            view?.visibility = View.VISIBLE
            val str = obj.subCategoryId
            val resId = when {
                ConditionUtil.contains(ImageExtensions.IMAGE_EXTENSIONS, str) ->
                    R.drawable.ic_picture
                ConditionUtil.contains(VideoExtensions.VIDEO_EXTENSIONS, str) ->
                    R.drawable.ic_video_file
                ConditionUtil.contains(AudioExtensions.AUDIO_EXTENSIONS, str) ->
                    R.drawable.ic_audio_file
                else -> when (str) {
                    "txt" -> R.drawable.ic_text
                    "xls" -> R.drawable.ic_excel_file
                    "doc" -> R.drawable.ic_word_file
                    "pdf" -> R.drawable.ic_pdf_file
                    "zip" -> R.drawable.ic_zip
                    else -> R.drawable.ic_file
                }
            }
            // With a null view the icon is still chosen, but nothing is loaded.
            if (view != null) {
                Glide.with(context)
                    .load(obj.filePath)
                    .placeholder(resId)
                    .error(resId)
                    .centerCrop()
                    .into(view)
            }
        }
    }
}
