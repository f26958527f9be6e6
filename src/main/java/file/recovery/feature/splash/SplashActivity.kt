/*
 * Runs the app's start screen: it picks the first page to open, optionally shows an ad, then opens
 * the main page and finishes itself. On the first launch, with the remote language flag on and no
 * language chosen yet, it opens language selection; otherwise it marks that step done and goes
 * straight to afterSelectLanguage. Each result launcher is registered in onCreate, before the
 * activity starts, and carries the flow on when its screen returns. The guidance launcher runs the
 * callback that nextAction stores, and the three nested classes wrap those same steps as suspend
 * functions of a scope.
 */
package file.recovery.feature.splash

import ads.AdPolicy
import ads.InterstitialAdHelper
import analytics.AnalyticsTracker
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import presenters.ActivityTheme
import com.velvotra.director.BaseAppOpenLandingActivity
import motion.SplashBinding
import file.recovery.feature.main.activity.MainActivity
import file.recovery.feature.selectlanguage.SelectLanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ads2.ClickListenerAdapter
import app.analytics2.Logger2
import app.util3.NotificationHelper
import prefs.AppPrefs
import app.purchase.billing.ProUpgradeViewModel
import app.remoteconfig.EventFilterConfig
import app.screens.UiEventHandler
import app.splash.startup.afterSelectLanguage

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseAppOpenLandingActivity<ActivityTheme>() {

    /**
     * Inflated lazily, on its first use by setContentView in onCreate.
     */
    val binding by lazy { SplashBinding.inflate(layoutInflater) }
    val viewModel: ProUpgradeViewModel by viewModels()
    /**
     * Holds the KEY_FROM extra of the latest intent; it selects which notification to cancel and
     * is passed on to the main page.
     */
    var startFrom: String? = null
    var mainLauncher: ActivityResultLauncher<Intent>? = null
    var guidanceLauncher: ActivityResultLauncher<Intent>? = null
    var permissionLauncher: ActivityResultLauncher<Intent>? = null
    var languageLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Stays null until nextAction assigns it, so a guidance result that arrives before then only
     * logs its analytics event.
     */
    var finishGuidanceCallback: (() -> Unit)? = null

    /**
     * Reports O_FirstGuidance until nextAction stores first_enter_select_language as true; after
     * that it reports O_AppStart.
     */
    override fun getStartScreenName(): String {
        val firstEnterSelectLanguage =
            AppPrefs.prefs().getBoolean("first_enter_select_language", false)
        return if (!firstEnterSelectLanguage) {
            "O_FirstGuidance"
        } else {
            "O_AppStart"
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(binding.root)
        startFrom = intent.getStringExtra("KEY_FROM")

        // When the splash is not the task root it finishes at once, skipping the state observer
        // and the consent step. finish() does not return early, so the notification dismissal and
        // launcher registration below still run.
        if (!isTaskRoot) {
            finish()
        } else {
            viewModel.stateLiveData.observe(this) { action ->
                UiEventHandler(this, 4).invoke(action)
            }
            // The consent step of the app's start: ads that wait for consent load once it ends.
            AdPolicy.handleUmp(this, null)
        }

        dismissNotification()

        // The main page's result is ignored, because enterMainPage finishes the splash right after
        // launching it.
        mainLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // no-op
        }
        guidanceLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                lifecycleScope.launch {
                    // The event is logged before the callback runs, so it is recorded even when no
                    // callback is stored.
                    AnalyticsTracker.getInstance().trackEvent(
                        "finished_guidance",
                        null
                    )
                    finishGuidanceCallback?.invoke()
                }
            }
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                lifecycleScope.launch {
                    enterMainPage()
                }
            }
        languageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                lifecycleScope.launch {
                    // Only RESULT_OK carries the flow on; any other result code starts no further
                    // step from here.
                    if (result.resultCode == RESULT_OK) {
                        lifecycleScope.launch {
                            afterSelectLanguage(this@SplashActivity)
                        }
                    }
                }
            }
    }

    @SuppressLint("MissingSuperCall")
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        startFrom = intent.getStringExtra("KEY_FROM")
        dismissNotification()
    }

    /**
     * The guidance callback is stored before any page opens, so a guidance result can always reach
     * autoPurchaseCheck.
     */
    override fun nextAction() {
        LOG.debug("nextAction")
        finishGuidanceCallback = {
            lifecycleScope.launch {
                autoPurchaseCheck()
            }
        }

        // Go to Guidance page if applicable
        lifecycleScope.launch {
            val launchTimes = AppPrefs.prefs().getInt("launch_times", 0)
            // Only a launch_times value below 1 counts as a first launch. Any later launch skips
            // the language page and falls through to the code below.
            if (launchTimes < 1) {

                // Target page 1, Language Select Page.
                // 目标页 1，语言选择页
                val showLanguageSelectOnGuideKey: String = if (AppPrefs.isTestMode()) {
                    "test_app_ShowLanguageSelectOnGuide"
                } else {
                    "app_ShowLanguageSelectOnGuide"
                }
                val config = EventFilterConfig.getInstance()
                if (config.parseBoolean(config.getKey(showLanguageSelectOnGuideKey), true) &&
                    !AppPrefs.prefs()
                        .getBoolean("first_enter_select_language", false)
                ) {
                    languageLauncher?.launch(
                        Intent(
                            this@SplashActivity,
                            SelectLanguageActivity::class.java
                        ).also {
                            it.putExtra("KEY_OPEN", true)
                        })
                    // Leaving the coroutine here keeps the flag below unwritten. The language
                    // screen's RESULT_OK then continues the flow through languageLauncher.
                    return@launch
                }
            }

            // Guidance page is exhausted, maybe not shown this or not entered at the first time.
            // Continue for next page. If all finished, maybe the page is blocked, jump to destination page.

            // 命中引导页都不符合逻辑，可能是未设置显示或者并非是首次进入。
            // 继续寻找下一个可引导的页面，如果找到，则拦截住跳转目标页
            // 全部都没命中，则直接跳到目标页
            val editor = AppPrefs.prefs().edit()
            // Once this is true, later starts never offer language selection again and
            // getStartScreenName switches to O_AppStart.
            editor.putBoolean("first_enter_select_language", true)
            editor.apply()
            AppPrefs.prefs().edit().commit()
            lifecycleScope.launch {
                afterSelectLanguage(this@SplashActivity)
            }
        }
    }

    /**
     * Maps startFrom to a fixed notification id and cancels it. For example,
     * "launch_from_notification_video" cancels 1005, while a null or unlisted value leaves the id
     * at -1 and cancels nothing.
     */
    fun dismissNotification() {
        val from = startFrom
        if (from != null) {
            NotificationHelper.LOG.debug("dismissNotification startFrom $from")
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            var notificationId = -1
            when (from) {
                "launch_from_main" -> notificationId = 1001

                "launch_from_notification_photo" -> notificationId = 1004

                "launch_from_notification_video" -> notificationId = 1005

                "launch_from_notification_audio" -> notificationId = 1006

                "launch_from_notification_document" -> notificationId = 1007

                "launch_from_notification_zip" -> notificationId = 1008

                "launch_from_notification_enhance" -> notificationId = 1003

                "launch_from_notification_recovered" -> notificationId = 1009
            }
            if (notificationId >= 0) {
                nm.cancel(notificationId)
            }
        }
    }

    /**
     * The gates are checked in order: the remote first-open flag, Pro status, the monetization
     * flag, then a one-shot skip flag.
     */
    override fun shouldShowAppOpen(): Boolean {
        if (!EventFilterConfig.getInstance().getBoolean("FirstOpenShowAppOpen", true)) {
            return false
        }

        // Disable AppOpen Ad for Pro user
        if (AppPrefs.isProUser()) {
            return false
        }

        if (!EventFilterConfig.getInstance().getBoolean("app_AdMonetizationEnable", true)) {
            return false
        }

        // The skip flag is read and then reset to false, so it suppresses a single app-open ad. If
        // it is true, this call returns false and the next call returns true. The reset only
        // happens when the three gates above all pass.
        val skipOnceFinished = AppPrefs.prefs().getBoolean("skip_app_open_once", false)
        val editor = AppPrefs.prefs().edit()
        editor.putBoolean("skip_app_open_once", false)
        editor.apply()
        return !skipOnceFinished
    }

    fun enterMainPage() {
        // Opens the main page, forwards KEY_FROM when present, then finishes the splash so Back
        // does not return to it.
        val task: () -> Unit = {
            lifecycleScope.launch {
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                if (startFrom != null) {
                    intent.putExtra("KEY_FROM", startFrom)
                }
                mainLauncher?.launch(intent)
                finish()
            }
        }

        var showAdOnEnterMainPage: Boolean
        // Pro users never get the interstitial. For everyone else, the remote monetization key, in
        // its test or normal form, decides whether it is shown.
        if (AppPrefs.isProUser()) {
            showAdOnEnterMainPage = false
        } else {
            val adMonetizationEnableKey: String = if (AppPrefs.isTestMode()) {
                "test_app_AdMonetizationEnable"
            } else {
                "app_AdMonetizationEnable"
            }
            val config = EventFilterConfig.getInstance()
            showAdOnEnterMainPage =
                config.parseBoolean(config.getKey(adMonetizationEnableKey), true)
        }

        if (showAdOnEnterMainPage) {
            // When the ad path is taken, the task is not run here. It is handed to the
            // interstitial helper wrapped in ClickListenerAdapter.
            InterstitialAdHelper.tryShowInterstitial(
                this, "I_EnterMainPage", ClickListenerAdapter(task)
            )
        } else {
            task.invoke()
        }
    }

    /**
     * Runs when guidance ends. On a first launch with the remote flag on, it asks the view model
     * to update Pro info and stops there; what follows comes through the stateLiveData observer
     * set in onCreate. Every other case enters the main page.
     */
    private fun autoPurchaseCheck() {
        val autoShowPurchaseWhenFirstOpenKey: String = if (AppPrefs.isTestMode()) {
            "test_AutoShowPurchaseWhenFirstOpen"
        } else {
            "AutoShowPurchaseWhenFirstOpen"
        }

        val config = EventFilterConfig.getInstance()
        val showPurchaseDialogOnEnterMainPage: Boolean =
            config.parseBoolean(config.getKey(autoShowPurchaseWhenFirstOpenKey), true)

        // Show purchase dialog on enter main page.
        if (showPurchaseDialogOnEnterMainPage) {
            // This check tests for exactly 0, whereas nextAction treats any value below 1 as a
            // first launch.
            if (AppPrefs.prefs().getInt("launch_times", 0) == 0) {
                viewModel.updateProInfo()
                return
            }
        }

        enterMainPage()
    }

    companion object {
        @JvmField val LOG = Logger2("SplashActivity")
    }

    /** The guidance screen returned: the callback stored for its end runs. */
    class FinishGuidanceAction(
        private val activity: SplashActivity,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope argument is not used, and a null callback makes this a no-op.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.finishGuidanceCallback?.invoke()
        }
    }

    /** Opens the main page from the splash screen's lifecycle scope. */
    class EnterMainPageAction(
        private val activity: SplashActivity,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            activity.enterMainPage()
        }
    }

    /** The purchase check that follows guidance, run from the splash screen's lifecycle scope. */
    class AutoPurchaseCheckAction(
        private val activity: SplashActivity,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The private autoPurchaseCheck is reachable here because this class is nested inside
         * SplashActivity.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.autoPurchaseCheck()
        }
    }
}
