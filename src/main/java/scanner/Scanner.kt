/*
 * Walks the storage roots in two passes and fills the shared RecoveryFileCache lists. A top-down
 * walk, at most three levels deep, collects directory paths into dirPaths and sets totalDirs. A
 * bottom-up walk over the same roots then visits every file and counts each collected directory it
 * leaves in processedDirs, which ScanFilter turns into a percent. Each regular file is typed by
 * sniffFileType, added to the results and slot lists for its flag, and sent to the listener's
 * sink. Both walks stop once job is null or inactive, so job must hold an active Job before
 * scanRoots is called.
 */
package scanner

import kotlinx.coroutines.Job
import com.recovery.core.bean.RecoveryFileInfo
import data.filter.RecoveryFileCache
import data.filter.ScanItemInfo
import kotlinx.coroutines.channels.trySendBlocking
import recovery.file.RecoveryFileUtils
import recovery.scan.FileScanListener
import recovery.scan.FileScanner
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class Scanner {
    /**
     * Set once by collectDirectories; while it is zero, progress is reported as 0 instead of being
     * divided.
     */
    var totalDirs: Int = 0
    var processedDirs: Int = 0
    var job: Job? = null

    /**
     * CopyOnWriteArrayList lets other threads read these lists while the walk appends; each
     * contains lookup scans the whole list.
     */
    val dirPaths: CopyOnWriteArrayList<String?> = CopyOnWriteArrayList()
    val visitedPaths: CopyOnWriteArrayList<String?> = CopyOnWriteArrayList()

    fun scanRoots(rootPaths: ArrayList<*>, listener: FileScanListener) {
        // 步骤1：收集目录
        collectDirectories(rootPaths, listener)

        // 步骤2：扫描所有目录中的文件
        for (element in rootPaths) {
            // Elements that are not Strings, nulls included, are skipped.
            val rootPath = element as? String ?: continue
            val rootDir = File(rootPath)
            // Bottom-up order yields a directory's contents before the directory itself;
            // ScanFilter runs before entering and can prune a directory, and onLeaveDirectory runs
            // after its contents.
            for (file in rootDir.walkBottomUp()
                .onEnter(ScanFilter(listener, this))
                .onLeave(::onLeaveDirectory)) {
                // Checked before every item, so a cancel stops within one file; the break only
                // ends the current root's walk, but each later root stops on its first item too.
                if (this.job?.isActive != true) {
                    break  // 中断扫描
                }
                val filePath = file.absolutePath

                // 更新进度
                FileScanner.scanPathData.postValue(filePath)

                // 只处理文件，不处理目录
                if (!file.isDirectory) {
                    // 使用 FileUtils 识别文件类型
                    val scanItemInfo = ScanItemInfo()
                    // sniffFileType fills scanFlag and filePath on the fresh ScanItemInfo; that
                    // filePath value is passed as both the second and fourth RecoveryFileInfo
                    // arguments.
                    app.fileutils.FileUtils.sniffFileType(file, scanItemInfo)

                    val scanFlag = scanItemInfo.scanFlag
                    val fileExt = scanItemInfo.filePath

                    // 创建恢复文件信息
                    val recoveryInfo = RecoveryFileInfo(
                        file,
                        fileExt,
                        scanFlag,
                        fileExt,
                        file.lastModified()
                    )

                    // 为视频(4)/音频(6)文件获取时长
                    if (scanFlag == 4 || scanFlag == 6) {
                        // Flags 4 and 6 both get their duration from getVideoDuration.
                        val duration = app.fileutils.FileUtils.getVideoDuration(file.absolutePath)
                        recoveryInfo.duration = duration
                    }

                    FileScanner.repository
                    // 类型 18 的文件不加入任何结果列表
                    if (scanFlag != 18) {
                        // 根据时间范围筛选
                        val lastModified = file.lastModified()
                        // Only the first time range decides membership in otherResults; an
                        // in-range file is added there as well as to its type list, so one file
                        // can sit in two result lists.
                        val firstTimeRange = FileScanner.timeRanges[0]
                        val isInTimeRange = lastModified in firstTimeRange

                        // 在时间范围内的文件添加到 otherResults
                        if (isInTimeRange) {
                            RecoveryFileCache.otherResults.add(recoveryInfo)
                            RecoveryFileUtils.insertRecentFile(
                                RecoveryFileCache.otherSlots,
                                recoveryInfo
                            )
                        }

                        // 根据文件类型添加到对应列表（2=图片, 4=视频, 6=音频, 8=文档, 16=压缩包）
                        when (scanFlag) {
                            // Flags other than 2, 4, 6, 8 and 16 reach only otherResults, and only
                            // when in range, while every non-directory file, flag 18 included, is
                            // still sent to listener.sink.
                            2 -> {
                                RecoveryFileCache.imageResults.add(recoveryInfo)
                                RecoveryFileUtils.insertRecentFile(
                                    RecoveryFileCache.imageSlots,
                                    recoveryInfo
                                )
                            }

                            4 -> {
                                RecoveryFileCache.videoResults.add(recoveryInfo)
                                RecoveryFileUtils.insertRecentFile(
                                    RecoveryFileCache.videoSlots,
                                    recoveryInfo
                                )
                            }

                            6 -> {
                                RecoveryFileCache.audioResults.add(recoveryInfo)
                                RecoveryFileUtils.insertRecentFile(
                                    RecoveryFileCache.audioSlots,
                                    recoveryInfo
                                )
                            }

                            8 -> {
                                RecoveryFileCache.documentResults.add(recoveryInfo)
                                RecoveryFileUtils.insertRecentFile(
                                    RecoveryFileCache.documentSlots,
                                    recoveryInfo
                                )
                            }

                            16 -> {
                                RecoveryFileCache.archiveResults.add(recoveryInfo)
                                RecoveryFileUtils.insertRecentFile(
                                    RecoveryFileCache.archiveSlots,
                                    recoveryInfo
                                )
                            }
                        }
                    }

                    // 发送扫描到的文件
                    listener.sink.trySendBlocking(file)
                }
            }
        }
    }

    /**
     * A directory the walk leaves counts once as processed when it is one of the collected ones.
     */
    private fun onLeaveDirectory(dir: File) {
        val path = dir.absolutePath
        // visitedPaths keeps a directory from being counted twice and also makes ScanFilter refuse
        // it afterwards.
        if (!visitedPaths.contains(path)) {
            visitedPaths.add(path)
            // Directories deeper than the three collected levels are recorded as visited but never
            // raise processedDirs, so the percent reaches 100 only once every collected directory
            // has been left.
            if (dirPaths.contains(path)) {
                processedDirs++
            }
        }
    }

    /** Records the collected directory as the current scan path; one already collected is skipped. */
    private fun onEnterCollected(dir: File): Boolean {
        // Returning false stops the walk from entering a directory that is already in dirPaths, so
        // a path reached twice is collected once.
        FileScanner.scanPathData.postValue(dir.absolutePath)
        return !dirPaths.contains(dir.absolutePath)
    }

    /**
     * 收集根目录下三层以内的目录
     */
    private fun collectDirectories(rootPaths: ArrayList<*>, listener: FileScanListener) {
        for (element in rootPaths) {
            val rootPath = element as? String ?: continue

            val rootDir = File(rootPath)
            // maxDepth(3) visits the root and three levels below it, so deeper directories are
            // never part of totalDirs.
            for (dir in rootDir.walkTopDown()
                .onEnter(::onEnterCollected)
                .maxDepth(3)) {
                if (this.job?.isActive != true) {
                    break  // 中断收集
                }
                if (dir.isDirectory) {
                    val dirPath = dir.absolutePath

                    // 检查是否在停止路径处
                    if (dirPath == listener.stopPath) {
                        // Reaching listener.stopPath ends collection for this root without adding
                        // that directory; later roots are still walked.
                        break
                    }

                    dirPaths.add(dirPath)
                }
            }
        }

        // 计算总目录数并更新进度
        totalDirs = dirPaths.size
        // processedDirs is not reset here, so a fresh Scanner reports 0, and an empty dirPaths
        // also reports 0 instead of dividing by zero.
        val initialPercent = if (totalDirs == 0) 0 else (processedDirs * 100) / totalDirs
        listener.onProgress(initialPercent)
    }
}
