package file.recovery.feature.preview

import ads.InterstitialAdHelper
import ads2.ClickListenerAdapter
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import app.ads2.DispatchCallback
import app.ads2.MultiCallback
import app.preview.listener.PictureRecoverAction
import app.remoteconfig.EventFilterConfig
import app.screens.ActivityBindingFactory
import app.ui.clicks.PreviewClickListener
import com.bumptech.glide.Glide
import file.recovery.base.BaseActivity
import file.recovery.data.bean.IRecoveryFile
import kotlinx.coroutines.CoroutineScope
import motion.PicturePreviewBinding
import prefs.AppPrefs
import ui.listitem.ClickDispatcher

/**
 * Full-screen preview of one photo (extra "File"): the photo zooms, a watermark lies over it,
 * and "Recover" hands it to the recovery screen, through the paywall or an interstitial for
 * non-pro users.
 */
class PicturePreviewActivity : BaseActivity() {
    companion object {
        const val NO_FLAGS = 0
    }

    @Suppress("UNCHECKED_CAST")
    val binding: PicturePreviewBinding by lazy(ActivityBindingFactory(this, 1) as () -> PicturePreviewBinding)

    var picture: IRecoveryFile? = null
    var adContainer: LinearLayout? = null

    /** Runs once the paywall returns paid; set by the "Recover" click. */
    var adLoadedCallback: (() -> Any?)? = null
    var proUpgradeLauncher: ActivityResultLauncher<Intent>? = null
    var recoveryLauncher: ActivityResultLauncher<Intent>? = null

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun createContentView(): View = binding.root

    override fun initViews() {
        // Screenshots and screen recording stay blocked unless allow_screenshot is true, which it
        // is not by default.
        if (!AppPrefs.preferences().getBoolean("allow_screenshot", false)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Without the extra, picture is null and every step below tolerates it.
        picture = intent?.getParcelableExtra("File")
        adContainer = binding.adContainer
        adContainer?.visibility = View.GONE
        // The activity title, not the toolbar's: the window title is written to the toolbar after onCreate.
        title = picture?.fileHandle?.name
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 2))
        binding.ivActionPrimary.setOnClickListener(ClickDispatcher(this, 2))
        binding.recoverButton.setOnClickListener(PreviewClickListener(this, 2))
        // The notice is shown only to users who will get the paywall.
        binding.limitNotice.visibility = if (needsPaywall()) View.VISIBLE else View.GONE
        Glide.with(this).load(picture?.fileHandle).into(binding.photoView)
    }

    override fun initData() {
        // registerForActivityResult must run before the activity is STARTED, or it throws.
        proUpgradeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DispatchCallback(this, 3)
        )
        recoveryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MultiCallback(this, 1).onActivityResult(it)
        }
    }

    override fun releaseResources() {
    }

    /** Non-pro users with ad monetization off get the paywall instead of an interstitial. */
    private fun needsPaywall(): Boolean {
        if (AppPrefs.isPremium()) {
            return false
        }
        // Test mode reads its own key, so test runs don't touch the live flag.
        val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
        val config = EventFilterConfig.getInstance()
        // With monetization on, users get interstitials, so the paywall follows the inverse of the
        // flag.
        return !config.parseBoolean(config.getKey(key), true)
    }

    /** Recovers [file] after an interstitial for non-pro users, at once for pro users. */
    fun showInterstitialThen(file: IRecoveryFile?) {
        // Nothing to recover, so no ad is shown either.
        if (file == null) {
            return
        }
        val action = PictureRecoverAction(this, file, 0)
        if (AppPrefs.isPremium()) {
            action.invoke()
        } else {
            // The action is handed to the ad helper's listener rather than run here, so recovery
            // waits on the ad.
            InterstitialAdHelper.tryShowInterstitial(this, "I_RecoveryFile", ClickListenerAdapter { action.invoke() })
        }
    }

    /** After the paywall returns paid, runs the recover step that waited for it. */
    class ReloadAfterResult(
        private val activity: PicturePreviewActivity,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // With no callback set, returning from the paywall does nothing. The scope is not
            // used.
            activity.adLoadedCallback?.invoke()
        }
    }
}
