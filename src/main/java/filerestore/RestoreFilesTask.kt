/*
 * Copies the chosen recoverable files into the restore output folder, then drops them from the
 * in-memory scan results. Each file gets its source base name plus an extension and a name from
 * getUniqueFile. It is copied by stream and handed to the media scanner. Each successful copy
 * raises a counter that is posted as RUNNING progress and sent to analytics by category. The
 * shared RestoreState cancel flag is read after each success and after each failed copy. When the
 * loop ends, SUCCESS with the final count is posted, the recycle bin is indexed, and the restored
 * paths are pruned from the cached result and slot lists.
 */
package filerestore

import android.media.MediaScannerConnection
import android.text.TextUtils
import androidx.core.content.edit
import app.model.ProductResult
import app.model.UiStatus
import app.service.FileUtils
import app.service.MediaScanListener
import app.service.UriPathResolver
import analytics.AnalyticsTracker
import data.filter.RecoveryFileCache
import file.recovery.data.bean.IRecoveryFile
import app.analytics2.AppContext
import prefs.AppPrefs
import recyclebin.RecycleBinIndexer
import recovery.file.RecoveryFileUtils as SlotUtils
import recovery.scan.FileScanner
import java.io.File
import java.util.ArrayList

/**
 * 恢复文件任务
 * @param files 要恢复的文件列表
 * @param category 文件类别（0=图片, 1=视频, 2=音频, 3=文档, 4=压缩包, 5=最近丢失文件）
 */
internal suspend fun RecoveryFileViewModel.restoreFiles(
    files: ArrayList<IRecoveryFile>?,
    category: Int
) {
    // A null list does nothing at all: no counter change and no progress posts.
    if (files == null) return

    val restoreState = this.stateLazy.value
    // The restore counter grows on every call that gets a list, even an empty one, so a first run
    // stores 1.
    val restoreCount = AppPrefs.preferences().getInt("restore_times", 0) + 1
    AppPrefs.preferences().edit { putInt("restore_times", restoreCount) }

    // 创建输出目录
    val outputDir = File(restoreState.outputPath)
    if (!outputDir.exists()) {
        outputDir.mkdirs()
    }

    var progress = 0
    val restoredFiles = ArrayList<IRecoveryFile>()

    for (recoveryFile in files) {
        // 1. 构建文件名
        var fileName = recoveryFile.fileHandle.name

        if (!TextUtils.isEmpty(fileName)) {
            val lastDotIndex = fileName.lastIndexOf(".")
            // Only a dot past index 0 cuts the name, so a name whose only dot is the first
            // character, like ".nomedia", is kept whole, while "IMG_01.jpeg" becomes "IMG_01".
            if (lastDotIndex > 0) {
                fileName = fileName.substring(0, lastDotIndex)
            }
        }

        // 优先使用 subCategoryId 作为扩展名，为空时取源文件的扩展名
        var fileExtension = recoveryFile.subCategoryId.lowercase()
        // Example: subCategoryId "JPG" on "IMG_01.jpeg" gives "IMG_01.jpg"; an empty subCategoryId
        // keeps "jpeg"; with no extension from either source the bare base name is used.
        if (TextUtils.isEmpty(fileExtension)) {
            fileExtension = recoveryFile.fileHandle.extension
        }
        if (!TextUtils.isEmpty(fileExtension)) {
            fileName = "$fileName.$fileExtension"
        }

        // 2. 获取唯一的输出文件
        val outputFile = FileUtils.getUniqueFile(File(outputDir, fileName))
        val sourceFile = recoveryFile.fileHandle
        val destinationFile = outputFile.absoluteFile

        // A failed copy is not counted, posts no progress and is left out of restoredFiles, so it
        // stays in every cached list; unless cancelled, the loop moves on to the next file.
        try {
            // 3. 复制文件
            sourceFile.inputStream().use { input ->
                destinationFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            println("Error copying file: $e")
            if (restoreState.cancelled) break
            continue
        }

        // 4. 通知媒体扫描器
        UriPathResolver.log.info("scan, path: ${outputFile.absoluteFile.absolutePath}")
        // Passing null for the MIME types lets the scanner infer the type from the file.
        MediaScannerConnection.scanFile(
            AppContext.app,
            arrayOf(outputFile.absoluteFile.absolutePath),
            null,
            MediaScanListener()
        )

        // progress counts only successful copies: with 5 files where the 2nd fails, the RUNNING
        // posts carry 1, 2, 3, 4 and the final SUCCESS carries 4.
        progress++

        restoredFiles.add(recoveryFile)

        // 更新进度到 LiveData
        restoreState.liveDataLazy.value.postValue(ProductResult(UiStatus.RUNNING, progress, null))

        // 5. 报告恢复成功到分析服务
        when (category) {
            // A category outside 0..5 still copies files but sends no success event.
            0 -> AnalyticsTracker.getInstance().trackEvent("restore_file_success", hashMapOf("entrance" to "picture"))
            1 -> AnalyticsTracker.getInstance().trackEvent("restore_file_success", hashMapOf("entrance" to "video"))
            2 -> AnalyticsTracker.getInstance().trackEvent("restore_file_success", hashMapOf("entrance" to "audio"))
            3 -> AnalyticsTracker.getInstance().trackEvent("restore_file_success", hashMapOf("entrance" to "document"))
            4 -> AnalyticsTracker.getInstance().trackEvent("restore_file_success", hashMapOf("entrance" to "zip"))
            5 -> AnalyticsTracker.getInstance().trackEvent("restore_file_success", hashMapOf("entrance" to "RecentLostFile"))
        }

        // 设置了停止标记时结束恢复
        if (restoreState.cancelled) break
    }

    // 6. 标记需要显示回收站红点
    AppPrefs.preferences().edit { putBoolean("need_show_recycle_bin_dot", true) }

    // 7. 通知恢复完成
    restoreState.liveDataLazy.value.postValue(ProductResult(UiStatus.SUCCESS, progress, null))

    // 8. 更新回收站索引
    RecycleBinIndexer.index(restoredFiles)

    // 9. 从扫描结果中删除已恢复的文件
    val filePathsToRemove = ArrayList<String>()
    // Removal goes by each restored item's filePath, and only files that were actually copied are
    // collected.
    for (recoveryFile in restoredFiles) {
        filePathsToRemove.add(recoveryFile.filePath)
    }

    // 从 otherResults 和对应的分类列表中删除
    FileScanner.repository
    // Everything from here on runs even after a cancel, using just the files copied so far;
    // otherResults is pruned for every category because the scanner adds in-range files there
    // whatever their type.
    val otherResults = RecoveryFileCache.otherResults
    SlotUtils.removeByPaths(filePathsToRemove, otherResults)

    // Category 5 and any value outside 0..4 prune only the other lists.
    when (category) {
        0 -> SlotUtils.removeByPaths(filePathsToRemove, RecoveryFileCache.imageResults)
        1 -> SlotUtils.removeByPaths(filePathsToRemove, RecoveryFileCache.videoResults)
        2 -> SlotUtils.removeByPaths(filePathsToRemove, RecoveryFileCache.audioResults)
        3 -> SlotUtils.removeByPaths(filePathsToRemove, RecoveryFileCache.documentResults)
        4 -> SlotUtils.removeByPaths(filePathsToRemove, RecoveryFileCache.archiveResults)
    }

    // 从 slots 中删除
    FileScanner.repository

    // 总是从 otherSlots 中删除
    SlotUtils.rebuildRecentFiles(filePathsToRemove, RecoveryFileCache.otherSlots, otherResults)

    // 根据类别从对应的 slot 中删除
    when (category) {
        // Each rebuildRecentFiles call receives a results list that has already been pruned above;
        // moving these calls before the removals would hand it the unpruned list.
        0 -> SlotUtils.rebuildRecentFiles(filePathsToRemove, RecoveryFileCache.imageSlots, RecoveryFileCache.imageResults)
        1 -> SlotUtils.rebuildRecentFiles(filePathsToRemove, RecoveryFileCache.videoSlots, RecoveryFileCache.videoResults)
        2 -> SlotUtils.rebuildRecentFiles(filePathsToRemove, RecoveryFileCache.audioSlots, RecoveryFileCache.audioResults)
        3 -> SlotUtils.rebuildRecentFiles(filePathsToRemove, RecoveryFileCache.documentSlots, RecoveryFileCache.documentResults)
        4 -> SlotUtils.rebuildRecentFiles(filePathsToRemove, RecoveryFileCache.archiveSlots, RecoveryFileCache.archiveResults)
    }
}
