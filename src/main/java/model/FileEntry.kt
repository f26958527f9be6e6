package model

import com.chad.library.adapter.base.entity.MultiItemEntity
import file.recovery.data.bean.RecoveryFile

/**
 * A file row of SelectableFileAdapter: item type 2 is a media grid cell, 3 a file row; mediaType is
 * the scan type flag (2 image, 4 video, ...).
 */
class FileEntry(
    val recoveryFile: RecoveryFile,
    val mediaType: Int,
    val duration: String?,
    override val itemType: Int
) : MultiItemEntity {
    /**
     * The only mutable field; false on creation, so every new entry starts unselected.
     */
    var selected: Boolean = false
}
