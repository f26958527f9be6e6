/*
 * Shows scanned files grouped under date headers, as grid thumbnails or as list rows, and tracks
 * which files the user selected. Selection is kept in three places that the methods keep in step:
 * the selected flag on each FileEntry, selectedKeys holding file paths, and selectedItems holding
 * the entries. Because keys are paths, setItemsKeepingSelection and updateItems can carry a
 * selection over to fresh entry objects for the same files. applyAllSelection and clearSelection
 * change all entries at once, and removeRecoveryFile drops a single path. Clicks on a checkbox are
 * passed to a FileCheckClickListener along with the entry and this adapter.
 */
package adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Layer
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import data.filter.AudioExtensions
import data.filter.ImageExtensions
import data.filter.VideoExtensions
import file.recovery.R
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.RecoveryFile
import app.util5.DateFormatter
import app.ui.clicks.ScanZipSelectAllListener
import model.DateHeaderItem
import model.FileEntry
import util.ConditionUtil
import java.util.Date

@SuppressLint("NotifyDataSetChanged")
class SelectableFileAdapter(list: ArrayList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    /**
     * clearSelection calls onSelectionCleared after it has reset every entry.
     */
    interface SelectionListener {
        fun onSelectionChanged()
        fun onSelectionCleared()
    }

    var selectionListener: SelectionListener? = null

    /**
     * Paths of selected files; this is the key used to restore selection when new entry objects
     * replace old ones.
     */
    @JvmField
    val selectedKeys = HashSet<String>()
    /**
     * Insertion-ordered, so getSelectedFiles lists files in the order they were added to the set.
     */
    @JvmField
    val selectedItems = LinkedHashSet<MultiItemEntity>()

    /**
     * Target state for applyAllSelection; clearSelection sets it back to false.
     */
    var allSelected: Boolean = false

    /**
     * Each item's itemType must be one of these four; types 0 and 1 share the header layout.
     */
    init {
        addItemType(0, R.layout.item_scan_title_layout)
        addItemType(1, R.layout.item_scan_title_layout)
        addItemType(2, R.layout.item_scan_media_layout)
        addItemType(3, R.layout.item_scan_files_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            // Both header types show the header's timestamp formatted with
            // DateFormatter.dateFormat.
            0, 1 -> {
                val header = item as DateHeaderItem
                val dateText = DateFormatter.dateFormat.format(Date(header.timestamp))
                holder.setText(R.id.sectionDate, dateText)
            }
            3 -> {
                val entry = item as FileEntry

                // Setting isChecked in code does not fire the click listener, so the order of
                // these two steps does not matter (the grid branch uses the opposite order).
                holder.getView<AppCompatCheckBox>(R.id.ivSelect).apply {
                    isChecked = entry.selected
                    setOnClickListener(FileCheckClickListener(entry,this@SelectableFileAdapter))
                }

                val file = entry.recoveryFile
                val name = file.file.name
                val preSize = DateFormatter.formatFileSize(file.fileSize)
                val preDate = DateFormatter.formatDate(file.lastModified)
                holder.setText(R.id.tvName, name)
                // Size and date are joined by two spaces, for example "1.2 MB" plus the formatted
                // date.
                holder.setText(R.id.tvMeta, "$preSize  $preDate")

                val iconRes = iconResOf(file.subCategoryId)
                // Images and videos get a loaded preview, other files only a type icon.
                when (entry.mediaType) {
                    2, 4 -> Glide.with(context)
                        .load(file.filePath)
                        .placeholder(iconRes)
                        .centerCrop()
                        .error(iconRes)
                        .into(holder.getView<ImageView>(R.id.ivTypeIcon))
                    else -> holder.setImageResource(R.id.ivTypeIcon, iconRes)
                }

                val durationTv = holder.getView<AppCompatTextView>(R.id.tvDuration)
                // Visibility is set on every path because rows are recycled and may still hold an
                // earlier entry's state. The duration appears only for mediaType 4 with a value
                // that is neither empty nor "00:00".
                if (entry.mediaType == 4) {
                    if (!TextUtils.isEmpty(entry.duration) && entry.duration != "00:00") {
                        durationTv.visibility = View.VISIBLE
                        durationTv.text = entry.duration
                    } else {
                        durationTv.visibility = View.GONE
                    }
                } else {
                    durationTv.visibility = View.GONE
                }
            }
            2 -> {
                val entry = item as FileEntry

                holder.getView<Layer>(R.id.clickLayer).setOnClickListener(ScanZipSelectAllListener(holder, 10))

                holder.getView<AppCompatCheckBox>(R.id.ivSelect).apply {
                    setOnClickListener(FileCheckClickListener(entry,this@SelectableFileAdapter))
                    isChecked = entry.selected
                }

                val durationTv = holder.getView<AppCompatTextView>(R.id.tvDuration)
                // Unlike list rows, grid cells show the duration for any media type.
                if (!TextUtils.isEmpty(entry.duration) && entry.duration != "00:00") {
                    durationTv.visibility = View.VISIBLE
                    durationTv.text = entry.duration
                } else {
                    durationTv.visibility = View.GONE
                }

                val file = entry.recoveryFile
                val placeholder = iconResOf(file.subCategoryId)
                Glide.with(context)
                    .load(file.filePath)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .centerCrop()
                    .into(holder.getView<ImageView>(R.id.ivThumbGrid))
            }
        }
    }

    /**
     * Gives every FileEntry the allSelected state and adds or removes its path and entry to match.
     * Headers are skipped. No view is refreshed here, so checkboxes show the new flags on their
     * next bind.
     */
    fun applyAllSelection() {
        for (item in data) {
            if (item is FileEntry) {
                val selected = allSelected
                item.selected = selected
                if (selected) {
                    selectedKeys.add(item.recoveryFile.filePath)
                    selectedItems.add(item)
                } else {
                    selectedKeys.remove(item.recoveryFile.filePath)
                    selectedItems.remove(item)
                }
            }
        }
    }

    /**
     * Headers are ignored, so a list with no FileEntry, or an empty list, counts as all selected.
     */
    fun isAllSelected(): Boolean {
        for (item in data) {
            if (item is FileEntry) {
                if (!item.selected) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Checks the flag as well as membership, so an entry left in selectedItems with its flag false
     * is not returned.
     */
    fun getSelectedFiles(): ArrayList<RecoveryFile> {
        val result = ArrayList<RecoveryFile>()
        for (item in selectedItems) {
            if (item is FileEntry && item.selected) {
                result.add(item.recoveryFile)
            }
        }
        return result
    }

    /**
     * A new entry whose path is in selectedKeys is marked selected. Other entries keep whatever
     * flag they already carry. The list is then replaced with setList and every row is refreshed.
     */
    fun setItemsKeepingSelection(newItems: List<MultiItemEntity>) {
        for (item in newItems) {
            if (item is FileEntry) {
                if (selectedKeys.contains(item.recoveryFile.filePath)) {
                    item.selected = true
                    // Drops any older entry for the same path before adding the new one, so
                    // selectedItems holds the object that is actually in the list.
                    selectedItems.removeAll { it is FileEntry && it.recoveryFile.filePath == item.recoveryFile.filePath }
                    selectedItems.add(item)
                }
            }
        }
        setList(newItems)
        notifyDataSetChanged()
    }

    /**
     * Same selection carry-over as setItemsKeepingSelection, but it refills the existing data list
     * instead of calling setList.
     */
    fun updateItems(newItems: ArrayList<MultiItemEntity>) {
        for (item in newItems) {
            if (item is FileEntry) {
                if (selectedKeys.contains(item.recoveryFile.filePath)) {
                    item.selected = true
                    selectedItems.removeAll { it is FileEntry && it.recoveryFile.filePath == item.recoveryFile.filePath }
                    selectedItems.add(item)
                }
            }
        }
        data.clear()
        data.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Drops the entries for the given file's path from selectedItems and from the key set.
     */
    fun removeRecoveryFile(recoveryFile: IRecoveryFile) {
        // Removes through the iterator so the set can change while it is being looped over.
        val iterator = selectedItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is FileEntry && item.recoveryFile.filePath == recoveryFile.filePath) {
                iterator.remove()
            }
        }
        // The entry's own selected flag is left unchanged.
        val filePath = recoveryFile.filePath
        selectedKeys.removeAll { it == filePath }
    }

    /**
     * Only entries currently in data are cleared, so paths of files no longer in the list remain
     * in selectedKeys.
     */
    fun clearSelection() {
        for (item in data) {
            if (item is FileEntry) {
                item.selected = false
                selectedKeys.remove(item.recoveryFile.filePath)
                selectedItems.remove(item)
            }
        }
        allSelected = false
        selectionListener?.onSelectionCleared()
    }

    companion object {
        @JvmStatic
        fun iconResOf(subCategoryId: String): Int {
            return when {
                ConditionUtil.contains(ImageExtensions.IMAGE_EXTENSIONS, subCategoryId) ->
                    R.drawable.ic_picture
                ConditionUtil.contains(VideoExtensions.VIDEO_EXTENSIONS, subCategoryId) ->
                    R.drawable.ic_video_file
                ConditionUtil.contains(AudioExtensions.AUDIO_EXTENSIONS, subCategoryId) ->
                    R.drawable.ic_audio_file
                else -> when (subCategoryId) {
                    "txt" -> R.drawable.ic_text
                    "xls" -> R.drawable.ic_excel_file
                    "doc" -> R.drawable.ic_word_file
                    "pdf" -> R.drawable.ic_pdf_file
                    "zip" -> R.drawable.ic_zip
                    else -> R.drawable.ic_file
                }
            }
        }
    }
}
