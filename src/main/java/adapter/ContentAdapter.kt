/*
 * Shows a list of recovery files in a RecyclerView, each row with name, size, modification date
 * and a thumbnail. updateData replaces the whole list, wrapping raw RecoveryFileInfo values in
 * ContentItem. onCreateViewHolder inflates the row and checks for each required child view before
 * building the binding. onBindViewHolder fills the row and attaches an OpenFileClickListener for
 * its position. That listener does nothing unless this adapter's listener field has been set.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.RemoteConfigCallback
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.recovery.core.bean.RecoveryFileInfo
import databinding.ItemRecoveryFilesPreviewBinding
import file.recovery.R
import app.util5.DateFormatter
import androidx.viewbinding.ViewBindings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ContentAdapter(val context: Context) : RecyclerView.Adapter<ContentAdapter.ContentViewHolder>() {

    /**
     * Backing list for the rows; only updateData replaces its contents, and it then refreshes
     * every row.
     */
    val items = ArrayList<ContentItem>()
    /**
     * Read by OpenFileClickListener at click time; while it is null, tapping a row does nothing.
     */
    var listener: RemoteConfigCallback? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recovery_files_preview, parent, false)
        // Holds the ID of the lookup about to be tried, so the exception names the first missing
        // view. If fileNameText is found but tvDate is not, the message names tvDate.
        var missingId = R.id.fileNameText
        val nameText = ViewBindings.findChildViewById<View>(view, R.id.fileNameText) as AppCompatTextView?
        if (nameText != null) {
            missingId = R.id.tvDate
            val dateText = ViewBindings.findChildViewById<View>(view, R.id.tvDate) as AppCompatTextView?
            if (dateText != null) {
                missingId = R.id.tvSize
                val sizeText = ViewBindings.findChildViewById<View>(view, R.id.tvSize) as AppCompatTextView?
                if (sizeText != null) {
                    missingId = R.id.viewThumb
                    val thumbnail = ViewBindings.findChildViewById<View>(view, R.id.viewThumb) as ShapeableImageView?
                    if (thumbnail != null) {
                        val binding = ItemRecoveryFilesPreviewBinding(
                            view as ConstraintLayout,
                            nameText,
                            dateText,
                            sizeText,
                            thumbnail
                        )
                        return ContentViewHolder(binding)
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = items.size

    /** Shows the given files (RecoveryFileInfo or ContentItem) in place of the current ones. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<Any>) {
        items.clear()
        // ContentItem elements are kept as they are and other elements are cast to
        // RecoveryFileInfo and wrapped; an element of any other type makes the cast throw
        // ClassCastException.
        list.mapTo(items) { it as? ContentItem ?: ContentItem(it as RecoveryFileInfo) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // A position past the end of items leaves the row unbound.
        if (position >= items.size) return
        
        val recoveryFileInfo = items[position].fileItem
        val binding = holder.itemBinding

        binding.nameText.text = recoveryFileInfo.file?.name
        // When file is null the size text is set to null, which leaves the view empty.
        binding.sizeText.text = recoveryFileInfo.file?.length()?.let { DateFormatter.formatFileSize(it) }
        // A missing file is shown as the text "null".
        binding.dateText.text = recoveryFileInfo.file?.lastModified()?.let {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(it))
        }.toString()

        // Picks the icon used both as placeholder and as error image; type 8 takes its icon from
        // the file's extension and any unlisted type gets ic_file.
        val defaultResId = when(recoveryFileInfo.type){
            8->DateFormatter.getCategoryIcon( recoveryFileInfo.extension!!)
            2-> R.drawable.ic_picture
            4-> R.drawable.ic_video_file
            6-> R.drawable.ic_audio_file
            16-> R.drawable.ic_zip
            else-> R.drawable.ic_file
        }

        // Glide loads the file's path as the thumbnail, shows the type icon while loading, and
        // shows it again if loading fails.
        Glide.with(context)
            .load(recoveryFileInfo.file?.path)
            .placeholder(defaultResId)
            .centerCrop()
            .error(defaultResId)
            .into(binding.thumbnail)
        // The position is fixed when the row is bound; the listener uses it to look up the item
        // again when clicked.
        val onClickListener=OpenFileClickListener(this,position)
        binding.root.setOnClickListener(onClickListener)
    }

    /**
     * toString is overridden here, so the data class form is not used.
     */
    data class ContentViewHolder(val itemBinding: ItemRecoveryFilesPreviewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        override fun toString(): String = "ViewHolder(itemBinding=$itemBinding)"
    }

    data class ContentItem(
        val fileItem: RecoveryFileInfo
    ) {
        // Hashed as if an unselected flag followed the file item.
        override fun hashCode(): Int = fileItem.hashCode() * 31 + false.hashCode()

        /**
         * Always reports isSelected=false, because ContentItem stores no selection.
         */
        override fun toString(): String = "ContentItemAdapter(fileItem=$fileItem, isSelected=false)"
    }
}
