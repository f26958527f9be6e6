/*
 * Shows one video passed in the launching intent under "file", with a thumbnail, a VideoView, a
 * seek bar and play/pause and fullscreen buttons. Playback state goes through the view model:
 * playing and position drive the play icon, seek bar and time label, while startPlayback and
 * pausePlayback flip isPaused and playing and start or cancel the progress job. Orientation picks
 * the layout, at creation and on every configuration change: landscape hides the header and
 * toolbar and goes fullscreen, portrait brings them back. The remote "AdMonetizationEnable" flag
 * and premium status decide whether seeking past 3.2 s is refused, whether a native ad loads, and
 * whether leaving through playVideoWithAd shows an interstitial first.
 */
package file.recovery.feature.preview.video

import app.dialog.DialogActionClickListener
import app.dialog.VideoNavigationAction
import ads.admob.DispatchingCallback
import ads2.ClickListenerAdapter
import ads.InterstitialAdHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.adapter.MultiTypeCallback
import app.handlers.ClickHandler
import com.bumptech.glide.Glide
import ui.listitem.DebugClickDispatcher
import motion.VideoPreviewBinding
import file.recovery.R
import file.recovery.application.MainApplication
import file.recovery.base.BaseActivity
import file.recovery.data.bean.Video
import java.io.File
import kotlinx.coroutines.Job
import app.ui.listeners.ButtonClickListener
import app.ui.listeners.ActionClickListener
import org.greenrobot.eventbus.EventBus
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import app.fileutils.FileUtils
import app.service.AndroidUtils
import app.videopreview.ActivityAction
import app.videopreview.ActivityBindingFactory
import app.videopreview.PreviewActionHandler
import app.videopreview.updatePlayProgress
import app.videopreview.VideoCompletionListener
import app.videopreview.VideoPreparedListener
import app.videopreview.VideoPreviewViewModel

class VideoPreviewActivity : BaseActivity() {
    companion object {
        /**
         * Start position in milliseconds, also used as the seek-bar value, that resetPlayer
         * rewinds to.
         */
        const val INITIAL_POSITION = 0
    }
    val viewModel: VideoPreviewViewModel by viewModels()
    @Suppress("UNCHECKED_CAST")
    private val bindingLazy = lazy(ActivityBindingFactory(this, 0) as () -> VideoPreviewBinding)
    val binding: VideoPreviewBinding by bindingLazy

    var adContainer: LinearLayout? = null
    /**
     * Stays null until the ad block in initViews requests an ad, which keeps that block from
     * requesting twice.
     */
    var nativeAd: com.velvotra.core.b_2.k_2? = null
    var video: Video? = null

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun createContentView(): View {
        return binding.root
    }


    /**
     * pausePlayback acts only while this is true.
     */
    var isActive = false
    /**
     * Selects the icon in updatePlayIcon; startPlayback clears it and pausePlayback sets it.
     */
    var isPaused = false
    /**
     * Progress coroutine; startPlayback cancels the old one before launching another, so at most
     * one runs.
     */
    var playbackJob: Job? = null

    @JvmField
    var primaryResultLauncher: ActivityResultLauncher<Intent>? = null
    var upgradeLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Run by upgradeLauncher only when the launched screen returns RESULT_OK; if it is null a
     * successful result does nothing.
     */
    var pendingAction: ActivityAction? = null

    override fun initData() {
        var allowCapture = false
        // Unless the "allow_screenshot" preference is true (default false), FLAG_SECURE blocks
        // screenshots and screen recording of this window.
        if (!AppPrefs.preferences().getBoolean("allow_screenshot", allowCapture)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        val extra = intent?.getParcelableExtra<Video>("file")
        // Without a Video extra the method shows an error toast and returns before either launcher
        // is registered, so both stay null.
        if (extra == null) {
            Toast.makeText(MainApplication.application, R.string.error, 0).show()
            return
        }
        video = extra
        primaryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { DispatchingCallback(this, 4).onActivityResult(it) }
        upgradeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { if (it.resultCode == RESULT_OK) pendingAction?.invoke() }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val i = 8
        // Landscape: 8 is View.GONE for header and toolbar, and the immersive-sticky flags hide
        // the status and navigation bars until the user swipes from an edge.
        if (isLandscape()) {
            binding.headerLayout.visibility = i
            binding.toolbar.visibility = i
            binding.landscapeBar.visibility = View.VISIBLE
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            binding.toolbar.visibility = View.VISIBLE
            binding.landscapeBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // Portrait shows the "open" fullscreen icon and landscape the "close" one.
        val buttonChangeIcon = if (!isLandscape()) {
            R.drawable.img_fullscreen_preview_open
        } else {
            R.drawable.img_fullscreen_preview_close
        }
        binding.controls.ivFullscreen.setImageResource(buttonChangeIcon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same orientation setup as onConfigurationChanged, applied at creation because that
        // callback is not called for the starting configuration.
        if (isLandscape()) {
            binding.headerLayout.visibility = View.GONE
            binding.toolbar.visibility = View.GONE
            binding.landscapeBar.visibility = View.VISIBLE
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            binding.toolbar.visibility = View.VISIBLE
            binding.landscapeBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        val resIcon = if (!isLandscape()) {
            R.drawable.img_fullscreen_preview_open
        } else {
            R.drawable.img_fullscreen_preview_close
        }
        binding.controls.ivFullscreen.setImageResource(resIcon)
        binding.videoView.setOnCompletionListener(VideoCompletionListener(this))

        // The same millisecond value feeds both the seek bar and the formatted time label.
        viewModel.position.observe(this) { progress ->
            binding.controls.seekBar.progress = progress
            binding.controls.tvPosition.text = FileUtils.formatDuration(progress)
        }

        // Two observers on playing: the first refreshes the play/pause icon from isPaused, the
        // second hands the new value to PreviewActionHandler.
        viewModel.playing.observe(this) { isActive -> updatePlayIcon() }
        viewModel.playing.observe(this) { PreviewActionHandler(this, 0).invoke(it) }
    }

    override fun onPause() {
        super.onPause()
        // The thumbnail is shown over the video before pausePlayback runs.
        binding.ivThumbnail.visibility = View.VISIBLE
        pausePlayback()
    }

    override fun onStart() {
        super.onStart()
        // The limit notice is hidden for premium users or when the flag is on; only a non-premium
        // user with the flag off keeps it as laid out.
        if (!AppPrefs.isPremium()) {
            val key = if (AppPrefs.isTestMode()) {
                "test_app_AdMonetizationEnable"
            } else {
                "app_AdMonetizationEnable"
            }
            val instance = EventFilterConfig.getInstance()
            if (!instance.parseBoolean(instance.getKey(key), true)) {
                return
            }
        }
        binding.limitNotice.visibility = View.GONE
    }

    override fun initViews() {
        // Reads the video from the intent again; with no extra, path is null and no video URI is
        // set.
        video = intent?.getParcelableExtra("file")
        adContainer = binding.adContainer
        val path = video?.file?.path

        Glide.with(this).load(path).into(binding.ivThumbnail)
        binding.ivActionPrimary.setOnClickListener(
            DialogActionClickListener(this, 2)
        )
        binding.ivActionSecondary.setOnClickListener(
            ClickHandler(this, 1)
        )
        binding.controls.ivFullscreen.setOnClickListener(ButtonClickListener(this, 5))
        binding.controls.ivPlayPause.setOnClickListener(ActionClickListener(this, 4))
        binding.videoView.apply {
            setOnPreparedListener(VideoPreparedListener(this@VideoPreviewActivity, this))
            setOnCompletionListener(VideoCompletionListener(this@VideoPreviewActivity))
            // Set video URI, which will trigger VideoPreparedListener
            if (path != null) {
                setVideoURI(AndroidUtils.getFileUri(this@VideoPreviewActivity, File(path)))
            }
        }

        binding.controls.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Seeks only when the finger lifts, not while dragging; a refused seek rewinds to the
            // start instead of keeping the dragged value.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (!isSeekAllowed()) {
                    resetPlayer() // Reset if premium timeline is locked
                    return
                }
                // Progress is in milliseconds, matching the values written from position; a null
                // seek bar falls back to 0.
                val seekTo = seekBar?.progress ?: 0
                binding.videoView.seekTo(seekTo)
                binding.controls.tvPosition.text = FileUtils.formatDuration(seekTo)
            }
        })
        binding.bottomAction.setOnClickListener(
            DebugClickDispatcher(this, 4)
        )

        // Launched once per initViews call; its body waits until the activity is resumed and does
        // nothing if an ad was already requested.
        lifecycleScope.launchWhenResumed {
            if (adContainer != null && nativeAd == null) {
                if (!AppPrefs.isPremium()) {
                    val key = if (AppPrefs.isTestMode()) {
                        "test_app_AdMonetizationEnable"
                    } else {
                        "app_AdMonetizationEnable"
                    }
                    val instance = EventFilterConfig.getInstance()
                    if (instance.parseBoolean(instance.getKey(key), true)) {
                        // The ad layout is inflated only when the container is hidden, with full
                        // width and wrapped height (-1 and -2); an already visible container keeps
                        // its views.
                        if (adContainer?.visibility == View.GONE) {
                            adContainer?.visibility = View.VISIBLE
                            adContainer?.removeAllViews()
                            adContainer?.addView(
                                View.inflate(this@VideoPreviewActivity, R.layout.ad_native_banner_small, null),
                                ViewGroup.LayoutParams(-1, -2)
                            )
                        }
                        // Storing the result makes the nativeAd null check fail on later runs, so
                        // the request is made once.
                        nativeAd = com.velvotra.core.b_2.d()
                            .g(MultiTypeCallback(this@VideoPreviewActivity, 5))
                        return@launchWhenResumed
                    }
                }
                // Reached for premium users or when the flag is off, hiding the container.
                adContainer?.visibility = View.GONE
            }
        }
        // Icons are tinted white in landscape and near-black in portrait; onConfigurationChanged
        // does not retint them.
        if (isLandscape()) {
            binding.ivActionPrimary.imageTintList = ColorStateList.valueOf(
                getColor(R.color.CL_FFFFFF)
            )
            binding.ivActionSecondary.imageTintList = ColorStateList.valueOf(
                getColor(R.color.CL_FFFFFF)
            )
        } else {
            binding.ivActionPrimary.imageTintList = ColorStateList.valueOf(
                getColor(R.color.CL_0F0F0F)
            )
            binding.ivActionSecondary.imageTintList = ColorStateList.valueOf(
                getColor(R.color.CL_0F0F0F)
            )
        }
    }

    override fun releaseResources() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Either the player position or the seek-bar value past 3200 ms triggers the check. Example:
     * at 5000 ms, not premium, flag false, this returns false and the seek listener resets the
     * player; at 3000 ms it returns true whatever the flag.
     */
    fun isSeekAllowed(): Boolean {
        // Past 3.2 s, seeking needs premium or enabled ad monetization
        if (binding.videoView.currentPosition > 3200L || binding.controls.seekBar.progress > 3200L) {
            if (!AppPrefs.isPremium()) {
                val key = if (AppPrefs.isTestMode()) {
                    "test_app_AdMonetizationEnable"
                } else {
                    "app_AdMonetizationEnable"
                }
                val instance = EventFilterConfig.getInstance()
                if (!instance.parseBoolean(instance.getKey(key), true)) {
                    return false
                }
            }
        }
        return true
    }

    fun isLandscape(): Boolean {
        // 2 is Configuration.ORIENTATION_LANDSCAPE; any other orientation value counts as
        // portrait.
        return resources.configuration.orientation == 2
    }

    fun updatePlayIcon() {
        // Picks one of two drawable ids by isPaused; the icon changes only when this is called.
        val icon = if (isPaused) 2131231374 else 2131231373
        binding.controls.ivPlayPause.setImageResource(icon)
    }

    fun pausePlayback() {
        // Does nothing unless isActive is true and the view is playing, so isPaused and playing
        // stay as they were for an idle or unprepared video.
        if (isActive && binding.videoView.isPlaying) {
            isPaused = true
            viewModel.playing.value = false
            binding.videoView.currentPosition
            playbackJob?.cancel(null)
        }
    }

    fun startPlayback() {
        isPaused = false
        // 8 is View.GONE, so the video view replaces the thumbnail.
        binding.ivThumbnail.visibility = 8
        binding.videoView.visibility = View.VISIBLE
        viewModel.playing.value = true
        playbackJob?.cancel(null)
        // The previous job is cancelled first; the new progress loop runs only while the activity
        // is resumed.
        playbackJob = lifecycleScope.launchWhenResumed { updatePlayProgress(this@VideoPreviewActivity) }
    }

    @SuppressLint("SetTextI18n")
    fun resetPlayer() {
        // The player, view model position, icon and seek bar are all returned to the start, and
        // the label is set directly to "00:00".
        binding.videoView.seekTo(INITIAL_POSITION)
        viewModel.position.value = INITIAL_POSITION
        pausePlayback()
        updatePlayIcon()
        binding.controls.seekBar.setProgress(INITIAL_POSITION)
        binding.controls.tvPosition.text = "00:00"
    }

    fun playVideoWithAd(file: Video?) {
        if (file != null) {
            // Navigation is wrapped so it runs either at once or after the "I_RecoveryFile"
            // interstitial through ClickListenerAdapter; a null file does nothing.
            val callback: () -> Unit = { VideoNavigationAction(1, this, file).invoke() }
            var hasAd = false
            if (!AppPrefs.isPremium()) {

                val key = if (AppPrefs.isTestMode()) {
                    "test_app_AdMonetizationEnable"
                } else {
                    "app_AdMonetizationEnable"
                }
                val instance = EventFilterConfig.getInstance()
                if (instance.parseBoolean(instance.getKey(key), true)) {
                    hasAd = true
                }
            }
            // The interstitial is tried only for non-premium users with the flag on; otherwise
            // navigation runs immediately.
            if (hasAd) {
                InterstitialAdHelper.tryShowInterstitial(
                    this,
                    "I_RecoveryFile",
                    ClickListenerAdapter(callback)
                )
            } else {
                callback.invoke()
            }
        }
    }
}
