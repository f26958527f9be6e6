package storage

import android.os.Environment

/** Where the device scan starts: the external storage directory. */
object StoragePaths {
    /**
     * Read on every access rather than cached once.
     */
    val root: String
        get() = Environment.getExternalStorageDirectory().absolutePath
}
