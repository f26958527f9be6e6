/*
 * Helpers over scanned recovery files that record up to three recently modified files in a shared
 * array, test a file against size, date and category filters, and remove deleted paths from a
 * list. After deletions, removeByPaths prunes the list and rebuildRecentFiles refills the recent
 * slots from it, so both work on the same list and array.
 */
package recovery.file

import com.recovery.core.bean.RecoveryFileInfo
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import java.util.concurrent.atomic.AtomicReferenceArray

object RecoveryFileUtils {
    @JvmStatic
    fun insertRecentFile(
        recentFiles: AtomicReferenceArray<RecoveryFileInfo?>,
        item: RecoveryFileInfo
    ) {
        // The first three items fill slots 0, 1 and 2 in arrival order without comparison, and an
        // array of length one keeps only the newest item.
        when {
            recentFiles.get(0) == null -> {
                recentFiles.set(0, item)
            }

            recentFiles.length() == 1 -> {
                val first = recentFiles.get(0)
                if (first != null && first.modifiedTime() < item.modifiedTime()) {
                    recentFiles.set(0, item)
                }
            }

            recentFiles.get(1) == null -> {
                recentFiles.set(1, item)
            }

            recentFiles.get(2) == null -> {
                recentFiles.set(2, item)
            }

            else -> {
                // Once full, the slots are treated as newest-first. With times 30, 20, 10, an item
                // at 15 replaces slot 2, one at 25 gives 30, 25, 20, and one at 40 gives 40, 30,
                // 20. Anything not newer than slot 2 is dropped.
                if (item.modifiedTime() < recentFiles.get(1)!!.modifiedTime()) {
                    if (item.modifiedTime() > recentFiles.get(2)!!.modifiedTime()) {
                        recentFiles.set(2, item)
                    }
                } else if (item.modifiedTime() > recentFiles.get(0)!!.modifiedTime()) {
                    recentFiles.set(2, recentFiles.get(1))
                    recentFiles.set(1, recentFiles.get(0))
                    recentFiles.set(0, item)
                } else {
                    recentFiles.set(2, recentFiles.get(1))
                    recentFiles.set(1, item)
                }
            }
        }
    }

    @JvmStatic
    fun matchesFilter(item: RecoveryFileInfo, condition: ScanConstraintCondition): Boolean {
        // Items without a backing file never match.
        val file = item.file ?: return false
        val length = file.length()
        val lastModified = file.lastModified()
        // An empty size list accepts any size. Otherwise the length must fall inside at least one
        // inclusive range, so 500 matches 0..500 but not 501..1000.
        var sizeMatched = condition.filterSizeList.isEmpty()
        if (!sizeMatched) {
            for (sizeRange in condition.filterSizeList) {
                if (!(length > sizeRange.last || sizeRange.first > length)) {
                    sizeMatched = true
                    break
                }
            }
        }
        // Dates follow the same any-range rule against lastModified, and failing either the date
        // check or the size check returns false.
        if (condition.filterDateList.isNotEmpty()) {
            var dateMatched = false
            for (dateRange in condition.filterDateList) {
                if (!(lastModified > dateRange.last || dateRange.first > lastModified)) {
                    dateMatched = true
                    break
                }
            }
            if (!dateMatched) return false
        }
        if (!sizeMatched) return false

        val fileType = item.fileType
        // Every category except All requires one fixed fileType code.
        when (condition.filterFileType) {
            FileCategory.All -> return true
            FileCategory.Photo -> return fileType == 2
            FileCategory.Video -> return fileType == 4
            FileCategory.Audio -> return fileType == 6
            FileCategory.Document -> return fileType == 8
            FileCategory.Zip -> return fileType == 16
        }
    }

    @JvmStatic
    fun removeByPaths(deletedPaths: ArrayList<String>, items: MutableList<RecoveryFileInfo?>) {
        for (deletedPath in deletedPaths) {
            // Each deleted path removes at most one item, the last one holding that path, so a
            // path listed twice removes two matching items.
            for (j in items.lastIndex downTo 0) {
                if (deletedPath == items[j]?.file?.path) {
                    items.removeAt(j)
                    break
                }
            }
        }
    }

    @JvmStatic
    fun rebuildRecentFiles(
        deletedPaths: ArrayList<String>,
        recentFiles: AtomicReferenceArray<RecoveryFileInfo?>,
        items: MutableList<RecoveryFileInfo?>
    ) {
        val path0 = recentFiles.get(0)?.file?.path
        val path1 = recentFiles.get(1)?.file?.path
        val path2 = recentFiles.get(2)?.file?.path
        // Rebuilding runs only when a deleted path sat in a recent slot. Items should already lack
        // the deleted entries, as after removeByPaths, or they are inserted again.
        if (deletedPaths.contains(path0) || deletedPaths.contains(path1) || deletedPaths.contains(path2)) {
            // Holding the items lock keeps other code that synchronizes on items from changing the
            // list while it is read to refill the slots.
            synchronized(items) {
                recentFiles.set(0, null)
                recentFiles.set(1, null)
                recentFiles.set(2, null)
                for (item in items.filterNotNull()) {
                    insertRecentFile(recentFiles, item)
                }
            }
        }
    }
}
