package model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.recovery.core.bean.RecoveryFileInfo
import file.recovery.data.bean.IRecoveryFile

/**
 * One row of a group-by-folder screen: the folder name, its files, the scan entries they came
 * from, and the row type (0 thumbnail card, 1 name and count).
 */
class FolderGroup(
    val name: String,
    val files: List<IRecoveryFile>,
    val fileInfos: List<RecoveryFileInfo>,
    override val itemType: Int
) : MultiItemEntity
