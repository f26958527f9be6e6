package recyclebin

import file.recovery.data.bean.IRecoveryFile

/** Paths of the files recovered in this process, newest last. */
object RecycleBinIndexer {
    val recoveredPaths = ArrayList<String>()

    @JvmStatic
    fun index(files: List<IRecoveryFile>) {
        // Appends under the list's own monitor, so readers must hold that lock too.
        synchronized(recoveredPaths) { files.mapTo(recoveredPaths) { it.filePath } }
    }
}
