package file.recovery.feature.scan.activity.base

import adapter.SelectableFileAdapter
import ads2.ClickListenerAdapter
import ads.InterstitialAdHelper
import ads.admob.AdResultCallback
import ads.admob.CompleteListener
import ads.admob.SwitchCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.BoundWrapper
import app.bidding.MessageFormatter
import app.dispatch2.ActionDispatcher
import app.listener.TaggedDispatcher
import app.remoteconfig.RemoteConfigHelper
import app.scan.result.ScanAdapterCallback
import app.scan.result.ScanFileDiffCallback
import app.scan.result.ScanOpenFileAction
import app.scan.result.ScanSpanSizeLookup
import app.scan.ui.ScanListUpdater
import app.screens.ActivityActionRunner
import app.screens.OpenPreviewAction
import app.screens.PreviewLauncher
import app.screens.ScanRecoveryAction
import app.ui.listeners.ButtonClickListener
import com.velvotra.core.b_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import data.filter.ScanConstraintCondition
import decoration.DefaultOffsetProvider
import decoration.DrawableDividerDecoration
import decoration.OffsetProvider
import decoration.ViewHelper
import deferred.DeferredAction
import file.recovery.R
import file.recovery.base.BaseActivity
import file.recovery.data.bean.RecoveryFile
import media.utils.AudioCodecPrinter
import prefs.AppPrefs
import resultcontract.StartActivityContract
import results.ResultForwarder
import scan.viewmodel.BaseScanViewModel
import java.util.ArrayList

abstract class BaseScanActivity : BaseActivity() {

    abstract fun initExtraViews()

    abstract fun getActionButton(): MaterialButton?
    abstract fun getRecyclerView(): RecyclerView
    abstract fun getSelectAllBox(): MaterialCheckBox?
    abstract fun getViewModel(): BaseScanViewModel
    abstract fun getLoadingView(): ConstraintLayout?
    abstract fun getAdContainer(): LinearLayout?
    abstract fun getPageName(): String
    abstract fun getScanCondition(): ScanConstraintCondition?

    private var scanCondition: ScanConstraintCondition? = null
    private var adapter: SelectableFileAdapter? = null

    private var folderPickerLauncher: ActivityResultLauncher<Intent>? = null
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null
    private var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Intent>? = null
    private var scanResultLauncher: ActivityResultLauncher<Intent>? = null

    private var activityActionRunner: ActivityActionRunner? = null
    private var pendingAdAction: (() -> Unit)? = null

    protected var adContainerView: LinearLayout? = null
    private var bannerAd: b_2.k_2? = null

    /**
     * Final so subclasses cannot skip the fetch or the launcher registration. Launchers must be
     * registered here, before the activity is started, or registerForActivityResult throws.
     */
    final override fun initData() {
        val condition = getScanCondition()
        scanCondition = condition
        // The condition may be null when a subclass returns none; it is passed to the view model
        // as is.
        getViewModel().fetchScanResult(condition)
        folderPickerLauncher = registerForActivityResult(StartActivityContract(), ActionDispatcher(this, 15))
        settingsLauncher = registerForActivityResult(StartActivityContract(), TaggedDispatcher(this, 16))
        fileChooserLauncher = registerForActivityResult(StartActivityContract(), BoundWrapper(this, 20))
        permissionLauncher = registerForActivityResult(StartActivityContract(), AdResultCallback(this, 21))
        scanResultLauncher = registerForActivityResult(StartActivityContract(), ResultForwarder(this, 13))
    }

    override fun initView() {
        adContainerView = getAdContainer()
        // These views are required here: a subclass returning null from either getter fails with a
        // NullPointerException.
        getLoadingView()!!.visibility = View.VISIBLE
        getSelectAllBox()!!.visibility = View.GONE

        // The adapter starts empty; rows arrive only through the live data observer below.
        adapter = SelectableFileAdapter(ArrayList()).apply {
            selectionListener = ScanAdapterCallback(this@BaseScanActivity)
            setDiffCallback(ScanFileDiffCallback())
            addSelectableViewId(R.id.id_iv_more)
            addSelectableViewId(R.id.id_iv_select)
            allSelectionListener = CompleteListener(this@BaseScanActivity, 17)
            updateItems(ArrayList())
        }

        // Runs before any data arrives, so the button first shows an empty count.
        updateRecoverButton()
        initExtraViews()

        getRecyclerView().apply {
            // A four-column grid; the span lookup lets some rows take more than one column.
            layoutManager = GridLayoutManager(this@BaseScanActivity, 4).apply {
                spanSizeLookup = ScanSpanSizeLookup(this@BaseScanActivity)
            }

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            adapter = this@BaseScanActivity.adapter

            this@BaseScanActivity.getDrawable(R.drawable.shape_custom_divider8)?.let { drawable ->
                val divider = AudioCodecPrinter.dpToPx(6.0f)
                DrawableDividerDecoration(
                    this,
                    if (this is OffsetProvider) this.provideOffsets() else DefaultOffsetProvider(this, false, 30),
                    Rect().apply {
                        set(0, 0, divider, 0)
                    },
                    null,
                    drawable,
                    ViewHelper(this),
                    MessageFormatter(18)
                )
            }
        }

        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        getViewModel().fileListLiveData.value
            .observe(this, FunctionObserver(ScanListUpdater(this, 1)))

        getActionButton()!!.setOnClickListener(ButtonClickListener(this, 8))

        // Shows the banner when ads are enabled, otherwise hides its container
        lifecycleScope.d {
            this@BaseScanActivity.let { activityWindow: BaseScanActivity ->
                if (activityWindow.adContainerView != null && activityWindow.bannerAd == null) {
                    if (!AppPrefs.isAdFree()) {
                        val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val remoteConfig = RemoteConfigHelper.getInstance()
                        // When the remote value is missing or unreadable, ads default to enabled.
                        if (remoteConfig.getBoolean(remoteConfig.getValue(key), true)) {
                            // The placeholder is added only when the container was hidden, so one
                            // already on screen is not replaced.
                            if (activityWindow.adContainerView?.visibility == View.GONE) {
                                activityWindow.adContainerView?.visibility = View.VISIBLE
                                activityWindow.adContainerView?.removeAllViews()
                                activityWindow.adContainerView?.addView(
                                    View.inflate(activityWindow, R.layout.layout_banner_small_placeholder, null),
                                    ViewGroup.LayoutParams(-1, -2)
                                )
                            }
                            activityWindow.bannerAd = b_2.d().g(SwitchCallback(activityWindow, 15))
                            // Returning here skips the hide step below, which runs only when ads
                            // are off or disabled remotely.
                            return@let
                        }
                    }
                    activityWindow.adContainerView?.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun recoverSelected() {
        // With no selection there is nothing to recover, so neither an ad nor the recovery runs.
        if (adapter?.selectedFiles == null) return
        if (adapter?.selectedFiles?.size == 0) return
        val performRecovery = ScanRecoveryAction(this, 3)
        val recoveryCallback = DeferredAction(performRecovery, 3)
        // An interstitial is shown first when ad monetization is enabled
        val adEnabled: Boolean
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = RemoteConfigHelper.getInstance()
            val value = remoteConfig.getValue(key)
            adEnabled = remoteConfig.getBoolean(value, true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            // The recovery runs through the ad callback, so it follows the interstitial instead of
            // running at the same time.
            InterstitialAdHelper.tryShowInterstitial(this, "I_RecoveryFile", ClickListenerAdapter(recoveryCallback))
            return
        }
        recoveryCallback.invoke()
    }

    fun openFile(file: RecoveryFile) {
        val openFileAction = ScanOpenFileAction(this, file)
        val adEnabled: Boolean
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = RemoteConfigHelper.getInstance()
            val value = remoteConfig.getValue(key)
            adEnabled = remoteConfig.getBoolean(value, true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            InterstitialAdHelper.tryShowInterstitial(this, "I_OpenFile", ClickListenerAdapter(openFileAction))
            return
        }
        openFileAction.invoke()
    }

    fun previewFile(file: RecoveryFile) {
        val action = OpenPreviewAction(this, file, 2)
        val adEnabled: Boolean
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = RemoteConfigHelper.getInstance()
            val value = remoteConfig.getValue(key)
            adEnabled = remoteConfig.getBoolean(value, true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            InterstitialAdHelper.tryShowInterstitial(this, "I_OpenFile", ClickListenerAdapter(action))
            return
        }
        action.invoke()
    }

    fun launchPreview(file: RecoveryFile) {
        val launcher = PreviewLauncher(this, file, 1)
        val adEnabled: Boolean
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = RemoteConfigHelper.getInstance()
            adEnabled = remoteConfig.getBoolean(remoteConfig.getValue(key), true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            InterstitialAdHelper.tryShowInterstitial(this, "I_OpenFile", ClickListenerAdapter(launcher))
            return
        }
        launcher.invoke()
    }

    // ==================== 选择全部 ====================
    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelectAll() {
        adapter?.run {
            // Flips the whole-list state, then refreshes every row, the checkbox and the button so
            // they all match.
            allSelected = !allSelected
            applyChecked()
            notifyDataSetChanged()
            updateSelectAllCheckbox()
            updateRecoverButton()
        }
    }

    fun updateSelectAllCheckbox() {
        val box = getSelectAllBox()
        val currentAdapter = adapter ?: return
        // A missing checkbox throws here; a missing adapter returns before it is reached.
        box!!.isChecked = currentAdapter.allSelected
        box.invalidate()
    }

    fun updateRecoverButton() {
        // Null while there is no adapter; the label then shows a null count and the button keeps
        // its state.
        val size = adapter?.selectedKeys?.size
        getActionButton()!!.text = getString(R.string.text_recover_x, size)
        if (size != null) {
            // The button is disabled and dimmed to 30% opacity with no selection, and fully shown
            // and clickable with one or more.
            if (size > 0) {
                getActionButton()!!.run {
                    isClickable = true
                    animate().alpha(1f).start()
                }
            } else {
                getActionButton()!!.run {
                    isClickable = false
                    animate().alpha(0.3f).start()
                }
            }
        }
        getActionButton()!!.invalidate()
    }

    override fun releaseResources() {
        // Drops the callback to this activity so the adapter no longer holds it.
        adapter?.selectionListener = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
