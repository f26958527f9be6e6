package selection

import file.recovery.data.bean.IRecoveryFile

/** Hands the files picked on a scan screen to RecoveryFileActivity. */
object RecoveryFileHolder {
    @JvmStatic
    var retrieveFilesList: ArrayList<IRecoveryFile>? = null
}
