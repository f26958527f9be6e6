/*
 * Shows the upgrade (paywall) screen and turns the close action into a retention flow. Once the
 * screen is resumed, it reads a remote flag, keeps it in shouldUseV2 and starts the view model's
 * subscription load on IO; view-model state events go to UiEventHandler. The overridden finish
 * decides between leaving, asking the user through a dialog, or adding OneTimeOfferFragment in
 * place of closing. The scene and shouldUseV2 fields set during initData are forwarded to that
 * fragment, so their values at the moment of closing are what it receives.
 */
package file.recovery.feature.purchase.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.purchase.billing.ProUpgradeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.UiStatus
import motion.ActivityProUpgradeBinding
import app.purchase.ui.OneTimeOfferFragment
import app.purchase.ui.ResultDialogFragment
import prefs.AppPrefs
import app.remoteconfig.EventFilterConfig
import app.screens.UiEventHandler
import androidx.core.view.WindowInsetsControllerCompat

@AndroidEntryPoint
class ProUpgradeActivity : Hilt_ProUpgradeActivity() {
    val binding by lazy { ActivityProUpgradeBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<ProUpgradeViewModel>()

    /**
     * Read from the "scene" extra in initData, becoming an empty string when absent, and passed
     * into the one-time offer's arguments.
     */
    @JvmField
    var scene: String? = null
    /**
     * False only when the caller passes needShowOneTime=false, which lets finish close without
     * offering the one-time deal.
     */
    private var needShowOneTime = true
    /**
     * Stays true until the resumed coroutine stores the remote value, so a close before that point
     * forwards true to the offer.
     */
    private var shouldUseV2: Boolean = true

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        needShowOneTime =
            intent?.getBooleanExtra("needShowOneTime", true) ?: true

        // The remote flag is read and the load started only once the activity has reached the
        // resumed state.
        lifecycleScope.launchWhenResumed {
            // The key is the test variant in test mode, and true is the fallback handed to
            // parseBoolean.
            val useV2 = EventFilterConfig.getInstance().parseBoolean(
                EventFilterConfig.getInstance().getKey(
                    if (AppPrefs.isTestMode()) {
                        "test_useFirstlyWeekDiscountV2"
                    } else {
                        "useFirstlyWeekDiscountV2"
                    }), true)

            shouldUseV2 = useV2

            val vm = viewModel
            // The load runs on Dispatchers.IO in the view model's own scope, with the flag value
            // just read.
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.loadSubscriptions(useV2)
            }
        }

        scene = intent?.extras?.getString("scene", "") ?: ""

    }

    override fun initViews() {
        window.statusBarColor = Color.TRANSPARENT
        // API 29 and below clears translucency, draws the bar backgrounds and uses a black
        // navigation bar; newer versions get a transparent navigation bar with light-bar status
        // appearance turned off.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.BLACK
        } else {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            window.navigationBarColor = Color.TRANSPARENT
        }

        // Goes through the overridden finish, so tapping close may show the offer or the dialog
        // instead of closing.
        binding.close.setOnClickListener {
            finish()
        }

        viewModel.stateLiveData.observe(this) {
            UiEventHandler(this, 1).invoke(it)
        }
        viewModel.subscriptionLiveData.observe(this) {
        }
    }

    override fun releaseResources() {

    }

    /**
     * Pro users always leave with RESULT_OK. Otherwise, for example, a first close with
     * subscriptions loaded adds the offer, and a second close while it is shown opens the confirm
     * dialog.
     */
    override fun finish() {
        if (AppPrefs.isProUser()) {
            setResult(RESULT_OK)
            super.finish()
            return
        }
        // While the one-time offer is on screen, ask the user before leaving
        if (supportFragmentManager.fragments.isNotEmpty()
            && supportFragmentManager.findFragmentById(binding.frameContainer.id) is OneTimeOfferFragment
        ) {
            // Only a bundle whose "result_key" equals "result_cancel" actually closes; any other
            // value keeps the screen open.
            val onResult = { _: String, bundle: Bundle ->
                if (bundle.getString("result_key") == "result_cancel") {
                    super.finish()
                }
            }
            // Below CREATED, nothing is shown, and the return below still keeps the activity open.
            if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                // The tag check stops repeated close taps from stacking a second dialog.
                if (supportFragmentManager.findFragmentByTag("RetainPurchaseDialogFragment") != null) {
                    return
                }
                val dialog = ResultDialogFragment()
                if (dialog.isAdded) {
                    return
                }
                dialog.show(supportFragmentManager, "RetainPurchaseDialogFragment")
                dialog.setFragmentResultListener("result_ok", onResult)
            }
            return
        }

        // No flag is written here; if it is already set, or the caller disabled the offer, the
        // screen closes with RESULT_CANCELED.
        if (AppPrefs.prefs.getBoolean("has_shown_first_one_time_offer", false) || !needShowOneTime) {
            setResult(RESULT_CANCELED)
            super.finish()
            return
        }
        val subscriptionLiveData = viewModel.subscriptionLiveData.value
        // A null or non-SUCCESS subscription state closes without the offer, because the offer
        // needs loaded products.
        if (subscriptionLiveData?.status != UiStatus.SUCCESS) {
            super.finish()
            return
        }
        // Show the one-time offer instead of closing
        val oneTimeOfferFragment =
            supportFragmentManager.findFragmentById(binding.frameContainer.id)
        // The offer is added only if the container does not already hold one; the item list is
        // hidden and the animation cleared first.
        if (oneTimeOfferFragment == null || oneTimeOfferFragment !is OneTimeOfferFragment) {
            binding.itemsContainer.visibility = View.GONE
            binding.animationView.animation = null
            supportFragmentManager.commit {
                add(binding.frameContainer.id, OneTimeOfferFragment().apply {
                    arguments = bundleOf(
                        "scene" to scene,
                        "shouldUseV2" to shouldUseV2,
                    )
                })
            }
        }
    }

    companion object {
        const val INIT_TOKEN = 0
    }
}
