/*
 * Tells DiffUtil that two rows are the same item when their files share a path, and unchanged when
 * the whole objects are equal.
 */
package app.screens

import androidx.recyclerview.widget.DiffUtil
import com.recovery.core.bean.RecoveryFileInfo

class RecoveryFileDiffCallback : DiffUtil.ItemCallback<RecoveryFileInfo>() {
    override fun areContentsTheSame(oldItem: RecoveryFileInfo, newItem: RecoveryFileInfo): Boolean {

        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: RecoveryFileInfo, newItem: RecoveryFileInfo): Boolean {

        // Two items with no file both yield null paths and so count as the same item.
        return oldItem.file?.path == newItem.file?.path
    }

}
