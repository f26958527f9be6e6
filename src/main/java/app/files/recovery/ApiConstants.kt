package app.files.recovery

import android.os.Environment
import app.util.StringBuilders
import java.io.File

object ApiConstants {
    /**
     * A fixed path is used when the external storage directory is null.
     */
    @JvmField
    val RECOVERY_DIR: String = StringBuilders.join(
        StringBuilder().append(
            Environment.getExternalStorageDirectory()?.absolutePath ?: "/storage/emulated/0"
        ), File.separator, "FileRecovery"
    )

    /**
     * Enhanced photos are saved beside the recovered files, so the recovered list shows them.
     */
    @JvmField
    val OUTPUT_DIR: String = RECOVERY_DIR
}
