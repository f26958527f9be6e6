package file.recovery.feature.preview

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.dispatch2.ActionDispatcher
import app.preview.listener.FinishWithResultCoroutine
import app.preview.listener.InitDetailsCoroutine
import app.preview.listener.RecoverAfterAdAction
import app.screens.ActivityAction
import file.recovery.base.BaseActivity
import file.recovery.data.bean.IRecoveryFile
import file.recovery.feature.purchase.activity.ProUpgradeActivity
import file.recovery.feature.recovery.activity.RecoveryFileActivity
import kotlinx.coroutines.launch
import motion.ActivityPreviewFileBinding
import selection.RecoveryFileHolder

/**
 * Bare host for the file previews that are dialogs (extra "File"): audio opens the audio player
 * dialog, documents and zips the details dialog. "Recover" in either hands the file on to the
 * recovery screen; closing the dialog closes the host.
 */
class PreViewFileActivity : BaseActivity() {
    companion object {
        const val INIT_TOKEN = 0
        const val NO_FLAGS = 0
    }

    @Suppress("UNCHECKED_CAST")
    val binding: ActivityPreviewFileBinding by lazy(ActivityAction(this, 1) as () -> ActivityPreviewFileBinding)

    var recoveryFile: IRecoveryFile? = null

    /** Runs once the paywall returns paid. */
    var pendingProCallback: (() -> Unit)? = null
    var proUpgradeLauncher: ActivityResultLauncher<Intent>? = null
    var recoveryLauncher: ActivityResultLauncher<Intent>? = null

    override fun createContentView(): View = binding.root

    override fun initViews() {
        // Without the extra, recoveryFile stays null.
        recoveryFile = intent?.getParcelableExtra("File")
    }

    override fun initData() {
        proUpgradeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActionDispatcher(this, 3).onActivityResult(it)
        }
        // The recovery screen only closes; once it has, the file is recovered and the preview is done.
        recoveryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result is not read, so cancelling the recovery screen also ends the preview.
            lifecycleScope.launch { FinishWithResultCoroutine(this@PreViewFileActivity).invoke(this) }
        }
        // The dialog goes up once the host is created: during onCreate the lifecycle is not yet CREATED.
        lifecycleScope.launchWhenCreated(InitDetailsCoroutine(this))
    }

    override fun releaseResources() {
    }

    /** Hands [file] to the recovery screen as the only selected file. */
    fun openRecoveryFileList(file: IRecoveryFile?) {
        if (file == null) {
            // A null file opens nothing.
            return
        }
        // Replaces the holder's list, dropping any earlier selection.
        RecoveryFileHolder.retrieveFilesList = arrayListOf(file)
        val intent = Intent(this, RecoveryFileActivity::class.java)
        intent.putExtra("category_id", file.category)
        // The launcher is null before initData, and the call is then skipped without notice.
        recoveryLauncher?.launch(intent)
    }

    /** Opens the paywall; once it returns paid, [file] goes on to the recovery screen. */
    fun launchProUpgrade(file: IRecoveryFile?) {
        // Set before launching so it is ready when the result returns. A second call replaces it,
        // and a null file is kept as is.
        pendingProCallback = RecoverAfterAdAction(this, file, 0)
        val intent = Intent(this, ProUpgradeActivity::class.java)
        // The scene tells the paywall which entry point opened it.
        intent.putExtra("scene", "FileRecover")
        proUpgradeLauncher?.launch(intent)
    }
}
