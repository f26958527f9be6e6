package app.scan.model

import file.recovery.data.bean.IRecoveryFile

/** A scan snapshot for the scan dialogs: percent done, files found, current path, first files. */
class ScanResult(
    @JvmField val progress: Int,
    @JvmField val foundCount: Int,
    @JvmField val message: String?,
    files: List<IRecoveryFile?>
) {
    /**
     * A copy of files, so later changes to the caller's list do not reach this snapshot.
     */
    @JvmField
    val sampleFiles: ArrayList<IRecoveryFile?> = ArrayList(files)
}
