/*
 * Plays an audio file in a dialog, using the view model's MediaPlayer, and limits playback past a
 * short preview point to pro users or to when a remote monetization flag is on. setupViews reads
 * the file arguments and starts async preparation with listeners that reach this fragment through
 * a DismissHolder. PlayerPreparedListener then sizes the seek bar and starts playback. initView
 * wires the buttons and seek bar, and on every resume it picks which buttons to show and requests
 * a banner. binding exists from onCreateView until clearBinding, and the listeners use it with !!.
 */
package app.handlers

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvotra.core.b_2
import com.velvotra.core.b_2.k_2
import file.recovery.application.MainApplication
import file.recovery.feature.preview.audio.AudioPreviewViewModel
import kotlinx.coroutines.launch
import motion.AudioPreviewBinding
import app.dialog.DialogActionClickListener
import app.dialog.DialogClickListener
import app.ui.listeners.ButtonClickListener
import ads.CallbackAdapter
import app.anim.ViewAnimations
import app.callbacks.AdListenerAdapter
import prefs.AppPrefs
import app.dialog.BaseDialogFragment
import app.fileutils.FileUtils
import app.remoteconfig.EventFilterConfig

class AudioPreviewDialogFragment : BaseDialogFragment() {
    /**
     * Registered in onCreate, which runs before the fragment is started as
     * registerForActivityResult requires. Each result is handed to CallbackAdapter.
     */
    var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set from b_2.d().g(...). Once it is non-null, later resumes skip the whole banner branch, so
     * a banner is requested at most once per fragment instance.
     */
    var adBanner: k_2? = null
    var adContainer: LinearLayout? = null
    var binding: AudioPreviewBinding? = null
    /**
     * Posted as the "result_ok" fragment result from onDismiss.
     */
    var resultBundle: Bundle = Bundle()
    val viewModel: AudioPreviewViewModel by viewModels()
    var fileName: String? = null
    var fileFormat: String? = null
    var filePath: String? = null
    /**
     * Preview limit in milliseconds (3.2 s). It is compared with player positions and seek bar
     * progress, which share units because the seek bar max is set to the duration in ms.
     */
    val autoHideDelayMs: Long = 3200L

    // Past the preview limit, playback goes on only for pro users or while ad monetization is enabled.
    fun canShowAd(): Boolean {
        val viewModel = viewModel
        // The position is -1 before preparation, so an unprepared player never counts as past the
        // limit.
        val position: Long = if (!viewModel.isPrepared) -1 else viewModel.player.currentPosition.toLong()
        val positionPastLimit = position > autoHideDelayMs
        val audioPreviewBinding = binding
        // Progress is checked too because on drag release it holds the dragged target, not the
        // playing position. For example, dragging to 5000 while the player is at 1000 gives
        // progressPastLimit true.
        val progressPastLimit = audioPreviewBinding!!.progressSeekBar.progress > autoHideDelayMs
        if (positionPastLimit || progressPastLimit) {
            // Pro users skip the flag check, so they always get true.
            if (!AppPrefs.isPro()) {
                val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                val config = EventFilterConfig.getInstance()
                if (!config.parseBoolean(config.getKey(key), true)) {
                    Toast.makeText(MainApplication.application, 2131952252, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }
        return true
    }

    override fun initView() {
        val audioPreviewBinding = binding
        adContainer = audioPreviewBinding!!.adContainer
        // dismissAllowingStateLoss does not stop this method, so the wiring below still runs and
        // binding must already be inflated. This relies on setupViews having filled filePath
        // first.
        if (TextUtils.isEmpty(filePath)) {
            dismissAllowingStateLoss()
        }
        val audioPreviewBinding2 = binding
        audioPreviewBinding2!!.headerIcon.setOnClickListener(DialogActionClickListener(this, 1))
        val audioPreviewBinding3 = binding
        audioPreviewBinding3!!.actionButton.setOnClickListener(DialogClickListener(this, 2))
        val audioPreviewBinding4 = binding
        audioPreviewBinding4!!.fileNameText.text = fileName
        val audioPreviewBinding5 = binding
        audioPreviewBinding5!!.fileFormatText.text = fileFormat
        val audioPreviewBinding6 = binding
        // limitedActionButton uses the same listener and code (2) as actionButton; only one of the
        // two is visible at a time.
        audioPreviewBinding6!!.limitedActionButton.setOnClickListener(DialogClickListener(this, 2))
        val audioPreviewBinding7 = binding
        audioPreviewBinding7!!.upgradeButton.setOnClickListener(ClickHandler(this, 0))
        val audioPreviewBinding8 = binding
        audioPreviewBinding8!!.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Handled only when the drag ends. If playback past the limit is allowed, the player
            // jumps to the dragged millisecond (only once prepared) and the position text follows.
            // Otherwise playback is reset to zero.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (canShowAd()) {
                    val progress: Int = seekBar?.progress ?: 0
                    val viewModel = viewModel
                    if (viewModel.isPrepared) {
                        viewModel.player.seekTo(progress)
                    }
                    val audioPreviewBinding = binding
                    audioPreviewBinding!!.positionText.text = FileUtils.formatDuration(progress)
                    return
                }
                resetPlayback()
            }
        })
        val audioPreviewBinding9 = binding
        audioPreviewBinding9!!.playPauseImage.setOnClickListener(ButtonClickListener(this, 4))
        // repeatOnLifecycle reruns this block on each resume and cancels it when the dialog drops
        // below RESUMED, so the flag is re-read and the buttons are refreshed every time the
        // dialog comes back.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                var monetizationDisabled = false
                if (!AppPrefs.isPro()) {
                    val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                    val config = EventFilterConfig.getInstance()
                    monetizationDisabled = !config.parseBoolean(config.getKey(key), true)
                }
                // Monetization is off for a non-pro user, so the upgrade button, limited action
                // button and limit hint replace the normal action button.
                if (monetizationDisabled) {
                    binding!!.upgradeButton.visibility = View.VISIBLE
                    binding!!.limitedActionButton.visibility = View.VISIBLE
                    binding!!.actionButton.visibility = View.GONE
                    binding!!.limitHintText.visibility = View.VISIBLE
                } else {
                    binding!!.upgradeButton.visibility = View.GONE
                    binding!!.limitedActionButton.visibility = View.GONE
                    binding!!.actionButton.visibility = View.VISIBLE
                    binding!!.limitHintText.visibility = View.GONE
                }
                if (adContainer != null && adBanner == null) {
                    if (!AppPrefs.isPro()) {
                        val key = if (!AppPrefs.isTestMode()) "app_AdMonetizationEnable" else "test_app_AdMonetizationEnable"
                        val config = EventFilterConfig.getInstance()
                        if (config.parseBoolean(config.getKey(key), true)) {
                            // Show a placeholder in the ad container until the banner arrives
                            if (adContainer?.visibility == View.GONE) {
                                adContainer?.visibility = View.VISIBLE
                                adContainer?.removeAllViews()
                                adContainer?.addView(
                                    View.inflate(requireContext(), 2131558916, null),
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                )
                            }
                            adBanner = b_2.d().g(AdListenerAdapter(this@AudioPreviewDialogFragment, 2))
                            // Ends this run of the block so that the hide below does not undo the
                            // placeholder.
                            return@repeatOnLifecycle
                        }
                    }
                    // Reached for pro users or when the flag is false. The container is hidden and
                    // adBanner stays null, so the check repeats on the next resume.
                    adContainer?.visibility = View.GONE
                }
            }
        }
        val audioPreviewBinding10 = binding
        ViewAnimations.animate(audioPreviewBinding10!!.upgradeButton)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates with the fragment's own inflater and no parent, ignoring the passed container.
        val audioPreviewBinding = AudioPreviewBinding.inflate(this.layoutInflater, null, false)
        binding = audioPreviewBinding
        val root = audioPreviewBinding.root
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.activityLauncher =
            registerForActivityResult(
                StartActivityForResult()
            ) { CallbackAdapter(this, 7).b(it) }
    }

    @SuppressLint("SetTextI18n")
    fun resetPlayback() {
        // Used when a drag past the limit is refused. The player, seek bar and play/pause state
        // all return to the start, not paused where the drag left them.
        viewModel.pausePlayback()
        val viewModel = viewModel
        viewModel.resumeOnForeground = false
        if (viewModel.isPrepared) {
            viewModel.player.seekTo(0)
        }
        binding!!.progressSeekBar.progress = 0
        binding!!.playPauseImage.isSelected = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, including cancel and the failure dismissals.
        setFragmentResult("result_ok", resultBundle)
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // The width is 90% of the screen, so 1080 px gives 972 px. The height stays
                // whatever the window already has.
                window.setLayout(
                    (this.resources.getDisplayMetrics().widthPixels * 0.9f).toInt(),
                    window.getAttributes().height
                )
            }
        }
        setCancelable(true)
    }

    override fun setupViews() {
        val arguments = getArguments()
        if (arguments != null) {
            // An empty default means a missing key gives "" rather than null. If there are no
            // arguments at all, the fields keep their earlier values.
            fileName = arguments.getString("file_name", "")
            fileFormat = arguments.getString("file_format", "")
            filePath = arguments.getString("file_path", "")
        }
        val filePath = filePath
        val viewModel = viewModel
        val tag = DismissHolder()
        // Stored on the view model before preparation so the progress loop can reach this fragment
        // through the holder.
        viewModel.holder = tag
        val mediaPlayer = viewModel.player
        // Any exception from setting the source, attaching listeners or starting async preparation
        // is caught here and ends in a toast and a dismissal. Errors raised later during
        // preparation go to PlayerErrorListener instead.
        val result = runCatching {
            mediaPlayer.setDataSource(filePath)
            mediaPlayer.setOnPreparedListener(PlayerPreparedListener(viewModel, tag))
            mediaPlayer.setOnCompletionListener(PlayerCompletionListener(viewModel, tag))
            mediaPlayer.setOnErrorListener(PlayerErrorListener(tag))
            mediaPlayer.prepareAsync()
        }
        if (result.isFailure) {
            Toast.makeText(MainApplication.application, 2131952004, Toast.LENGTH_SHORT).show()
            tag.dismiss()
        }
    }

    override fun clearBinding() {
        // After this, the player listeners and progress updates that dereference binding with !!
        // must no longer run.
        binding = null
    }

    override fun onPause() {
        // Pausing here pairs with the RESUMED-bound block stopping, so nothing plays while the
        // dialog is not in the foreground.
        viewModel.pausePlayback()
        super.onPause()
    }

    override fun initObserver() {
    }

    /**
     * Gives the player listeners and the view model one object through which they reach this
     * fragment, its binding and view model, and dismiss it without state loss.
     */
    inner class DismissHolder {
        val fragment: AudioPreviewDialogFragment
            get() = this@AudioPreviewDialogFragment

        fun dismiss() {
            dismissAllowingStateLoss()
        }
    }
}
