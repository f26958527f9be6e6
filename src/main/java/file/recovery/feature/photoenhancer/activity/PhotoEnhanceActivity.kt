/*
 * Shows one recovered picture taken from the "key_file" intent extra and wires the enhance and
 * save steps around it. initData accepts only a Picture whose subCategoryId is not "gif", then
 * observes two view model streams and registers two activity result launchers; any other file gets
 * a toast and the activity finishes. initViews attaches click and back-press callbacks that
 * receive this activity, and it can press the enhance button by itself. Those callbacks read and
 * change the public fields here, such as sourceFile, showExitDialog and timer. releaseResources
 * cancels timer.
 */
package file.recovery.feature.photoenhancer.activity

import ads.admob.AdLoadCallback
import app.ui.ActivityClickListener
import prefs.AppPrefs
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import dagger.hilt.android.AndroidEntryPoint
import enhance.LoadingDialog
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.data.bean.IRecoveryFile
import file.recovery.data.bean.Picture
import launch.LaunchResultCallback
import media.utils.PhotoEnhancementViewModel
import motion.PhotoEnhanceBinding
import observers.ValueObserver
import photoenhancer.callbacks.BackPressCallback
import photoenhancer.callbacks.EnhanceClickListener
import photoenhancer.callbacks.EnhanceResultCallback
import photoenhancer.callbacks.ErrorDialogCallback
import photoenhancer.callbacks.ExitResultHandler
import photoenhancer.dialogs.ErrorDialogFragment
import photoenhancer.dialogs.ExitPhotoEnhanceDialogFragment
import onboarding.ScanPhotoSelectAllListener
import java.util.Timer

/**
 * Screen for enhancing a single picture and saving the result.
 */
@AndroidEntryPoint
class PhotoEnhanceActivity : Hilt_PhotoEnhanceActivity() {

    /**
     * Set only in initData, and only when the extra holds an IRecoveryFile; otherwise it stays
     * null.
     */
    var sourceFile: IRecoveryFile? = null
    var enhancedBitmap: Bitmap? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Decides what onExitRequested does: false finishes at once, true shows the exit confirmation
     * dialog.
     */
    var showExitDialog = false
    /**
     * Cancelled and cleared in releaseResources, so whoever starts it does not need to stop it.
     */
    var timer: Timer? = null
    /**
     * Five string resources, each asking the user to wait.
     */
    val messageIds: ArrayList<Int> =
        arrayListOf(
            file.recovery.R.string.please_wait_at_the_moment,
            file.recovery.R.string.please_patient_a_little_bit,
            file.recovery.R.string.this_may_take_a_while,
            file.recovery.R.string.please_do_not_leave_the_app,
            file.recovery.R.string.please_be_patient,
        )

    var enhanceResultLauncher: ActivityResultLauncher<Intent>? = null

    var saveResultLauncher: ActivityResultLauncher<Intent>? = null

    var source: String = ""
    val viewModel by viewModels<PhotoEnhancementViewModel>()

    /**
     * Inflated on first access; createContentView hands its root to the activity.
     */
    val binding by lazy { PhotoEnhanceBinding.inflate(layoutInflater) }
    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        // The preference defaults to false, so FLAG_SECURE is set unless screenshots were allowed;
        // the flag blocks screenshots and screen recording of this window.
        if (!AppPrefs.preferences.getBoolean("allow_screenshot", false)) {

            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Passing 0 for both animations turns off the window transition.
        overridePendingTransition(0, 0)
        window.statusBarColor = getColor(R.color.statusBarColor)
        intent?.let {
            // return@let only leaves this block; sourceFile stays null and the Glide load below
            // still runs.
            val file = it.getParcelableExtra<Parcelable>("key_file") as IRecoveryFile? ?: return@let

            sourceFile = file

            // GIF files cannot be enhanced
            if (file is Picture && file.subCategoryId != "gif") {
                // Falls back to "RecycleBin" both when the key is missing and when the intent has
                // no extras.
                source = intent?.extras?.getString("key_source", "RecycleBin") ?: "RecycleBin"
                viewModel.enhancedResult.observe(this, ValueObserver(this, 1))
                viewModel.savedPicture.observe(this, EnhanceResultCallback(this, 0))
                // The Activity Result API requires registration before the activity reaches
                // STARTED, so both launchers are created here. They stay null for rejected files.
                enhanceResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LaunchResultCallback(this, 2))
                saveResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AdLoadCallback(this, 4))
            } else {
                // The toast uses the application context so it still shows after finish() destroys
                // this activity.
                val message = getString(R.string.invalid_file)
                Toast.makeText(MainApplication.application, message, Toast.LENGTH_SHORT).show()
                finish()
            }
        }

        Glide.with(this)
            .load(sourceFile?.filePath)
            .priority(Priority.HIGH)
            .into(binding.imageView)
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    override fun initViews() {

        binding.outerLayer.setCenterLineWidth(2)

        binding.toolbar.setNavigationOnClickListener(ScanPhotoSelectAllListener(this, 1))

        binding.enhanceButton.setOnClickListener(EnhanceClickListener(this))

        binding.saveButton.setOnClickListener(ActivityClickListener(this, 1))

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        // The block waits until the activity is RESUMED, so the simulated click happens once the
        // screen is visible. A null intent or missing extra counts as false.
        lifecycleScope.launchWhenResumed {
            if (intent?.getBooleanExtra("key_start_enhance", false) == true) {
                binding.enhanceButton.performClick()
            }
        }
    }

    override fun releaseResources() {
        timer?.cancel()
        timer = null
    }

    fun onExitRequested() {
        // With showExitDialog false, control skips the block and finish() runs.
        if (showExitDialog) {
            val resultHandler = ExitResultHandler(this, 0)
            // DESTROYED is the lowest lifecycle state, so this passes for any activity that is not
            // destroyed.
            if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                // The tag lookup stops a second back press from stacking another exit dialog. In
                // that case the method returns without finishing.
                if (supportFragmentManager.findFragmentByTag("ExitPhotoEnhanceDialogFragment") == null) {
                    val dialog = ExitPhotoEnhanceDialogFragment()
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager, "ExitPhotoEnhanceDialogFragment")
                        // The listener is attached after show() and handles the "result_ok" key
                        // from this dialog.
                        dialog.setFragmentResultListener("result_ok", resultHandler)
                        return
                    }
                }
                return
            }
            return
        }
        finish()
    }

    /**
     * Follows the same guards as onExitRequested: it does nothing if the activity is destroyed or
     * an "ErrorDialogFragment" is already shown. The dialog's "result_ok" result goes to
     * ErrorDialogCallback.
     */
    fun showErrorDialog() {
        val callback = ErrorDialogCallback()
        if (lifecycle.currentState >= Lifecycle.State.CREATED) {
            if (supportFragmentManager.findFragmentByTag("ErrorDialogFragment") == null) {
                val dialog = ErrorDialogFragment()
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, "ErrorDialogFragment")
                    dialog.setFragmentResultListener("result_ok", callback)
                    return
                }
            }
            return
        }
    }

}
