/*
 * Hosts a scan result list where the user selects files and then recovers, opens or previews them.
 * initData reads the subclass's scan condition, asks the view model to fetch results and registers
 * the activity-result launchers. initViews builds the selectable adapter and the 4-column grid,
 * observes the file list, wires the recovery button and loads a banner. Selection state lives in
 * the adapter, and the select-all box and recovery button are refreshed from it after each change.
 * The banner and each of the four file actions read the same ad-free flag and remote switch. When
 * ads are allowed, an interstitial is shown first and the action runs from its callback.
 */
package file.recovery.feature.scan.activity.base

import adapter.SelectableFileAdapter
import ads2.ClickListenerAdapter
import ads.InterstitialAdHelper
import ads.admob.AdResultCallback
import ads.admob.SwitchCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.BoundWrapper
import app.dispatch2.ActionDispatcher
import app.listener.TaggedDispatcher
import app.remoteconfig.EventFilterConfig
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
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import action.RecoveryAction
import file.recovery.R
import file.recovery.base.BaseActivity
import file.recovery.data.bean.RecoveryFile
import util.DensityUtils
import prefs.AppPrefs
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import results.ResultForwarder
import scan.viewmodel.BaseScanViewModel
import java.util.ArrayList

/**
 * Subclasses supply the views, view model and scan condition. The recovery button, select-all box
 * and empty-state view are declared nullable but are dereferenced with !!, so returning null from
 * them throws.
 */
abstract class BaseScanActivity : BaseActivity() {

    abstract fun initListeners()

    abstract fun getRecoveryButton(): MaterialButton?
    abstract fun getResultRecycler(): RecyclerView
    abstract fun getSelectAllBox(): MaterialCheckBox?
    abstract val viewModel: BaseScanViewModel
    abstract fun getEmptyStateView(): ConstraintLayout?
    abstract fun getAdContainer(): LinearLayout?
    abstract fun getAnalyticsName(): String
    /**
     * A null result is stored as is and passed straight to fetchScanResult.
     */
    abstract fun getScanConfig(): ScanConstraintCondition?

    @JvmField
    var scanCondition: ScanConstraintCondition? = null
    @JvmField
    var fileAdapter: SelectableFileAdapter? = null
    /**
     * Both adapter and fileAdapter read and write the same backing field.
     */
    var adapter: SelectableFileAdapter?
        get() = fileAdapter
        set(value) { fileAdapter = value }

    /**
     * AndroidX allows registerForActivityResult only before the activity reaches STARTED, so
     * initData has to run during creation.
     */
    private var folderPickerLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var videoPreviewLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var filePreviewLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var recoveryLauncher: ActivityResultLauncher<Intent>? = null

    private var activityActionRunner: ActivityActionRunner? = null
    /** Run when a preview screen returns OK. */
    @JvmField
    var pendingAction: ActivityActionRunner? = null
    /** Run when the folder picker returns OK. */
    @JvmField
    var onCompleted: (() -> Any?)? = null
    /** Run when the recovery screen returns OK (set by ScanRecoveryAction before it launches). */
    @JvmField
    var pendingResultAction: (() -> Any?)? = null

    var adContainerView: LinearLayout? = null
    /**
     * The banner block creates a banner only while this is null, so re-entering that block never
     * requests a second banner.
     */
    private var bannerAd: b_2.k_2? = null

    override fun initData() {
        val condition = getScanConfig()
        // The condition is kept so that refreshScan can fetch again with exactly the same one.
        scanCondition = condition
        viewModel.fetchScanResult(condition)
        folderPickerLauncher = registerForActivityResult(StartActivityContract(), ActionDispatcher(this, 15) as ActivityResultCallback<ActivityResult>)
        videoPreviewLauncher = registerForActivityResult(StartActivityContract(), TaggedDispatcher(this, 16) as ActivityResultCallback<ActivityResult>)
        filePreviewLauncher = registerForActivityResult(StartActivityContract(), BoundWrapper(this, 20) as ActivityResultCallback<ActivityResult>)
        permissionLauncher = registerForActivityResult(StartActivityContract(), AdResultCallback(this, 21))
        recoveryLauncher = registerForActivityResult(StartActivityContract(), ResultForwarder(this, 13))
    }

    override fun initViews() {
        adContainerView = getAdContainer()
        // The empty-state view starts visible and the select-all box hidden.
        getEmptyStateView()!!.visibility = View.VISIBLE
        getSelectAllBox()!!.visibility = View.GONE

        // The adapter starts with an empty list. The two icon ids are registered as child-click
        // targets, apart from the row itself.
        adapter = SelectableFileAdapter(ArrayList()).apply {
            selectionListener = ScanAdapterCallback(this@BaseScanActivity)
            setDiffCallback(ScanFileDiffCallback())
            addChildClickViewIds(R.id.id_iv_more)
            addChildClickViewIds(R.id.id_iv_select)
            updateItems(ArrayList())
        }

        // Runs once the adapter exists: an empty selection gives size 0, which sets the button
        // unclickable at alpha 0.3.
        updateRecoverButton()
        initListeners()

        getResultRecycler().apply {
            // The grid has 4 spans, and ScanSpanSizeLookup decides how many of them each item
            // takes.
            layoutManager = GridLayoutManager(this@BaseScanActivity, 4).apply {
                spanSizeLookup = ScanSpanSizeLookup(this@BaseScanActivity)
            }

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            adapter = this@BaseScanActivity.adapter

            // The fast scroller is only built if the drawable loads. Its right inset is 6 dp
            // converted to pixels.
            this@BaseScanActivity.getDrawable(R.drawable.shape_custom_divider8)?.let { drawable ->
                val divider = DensityUtils.dpToPx(6.0f)
                FastScrollerBuilder(this).setPadding(Rect().apply {
                    set(0, 0, divider, 0)
                }).setThumbDrawable(drawable).build()
            }
        }

        // The object observed is whatever fileListLiveData holds at this moment, tied to this
        // activity's lifecycle. Updates are delivered only while the activity is started.
        viewModel.fileListLiveData.value
            .observe(this, FunctionObserver(ScanListUpdater(this, 1)))

        getRecoveryButton()!!.setOnClickListener(ButtonClickListener(this, 8))

        // Shows the banner when ads are enabled, otherwise hides its container
        lifecycleScope.launchWhenStarted {
            // The key gets a test_ prefix in test mode, and true is passed as the fallback to
            // parseBoolean. A placeholder is only added when the container was GONE; a container
            // that is already visible keeps its current children.
            this@BaseScanActivity.let { activityWindow: BaseScanActivity ->
                if (activityWindow.adContainerView != null && activityWindow.bannerAd == null) {
                    if (!AppPrefs.isAdFree()) {
                        val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                        val remoteConfig = EventFilterConfig.getInstance()
                        if (remoteConfig.parseBoolean(remoteConfig.getKey(key), true)) {
                            if (activityWindow.adContainerView?.visibility == View.GONE) {
                                activityWindow.adContainerView?.visibility = View.VISIBLE
                                activityWindow.adContainerView?.removeAllViews()
                                activityWindow.adContainerView?.addView(
                                    View.inflate(activityWindow, R.layout.layout_banner_small_placeholder, null),
                                    ViewGroup.LayoutParams(-1, -2)
                                )
                            }
                            activityWindow.bannerAd = b_2.d().g(SwitchCallback(activityWindow, 15))
                            // Leaving here skips the line that hides the container, which is
                            // reached only when the user is ad-free or the switch reads false.
                            return@let
                        }
                    }
                    activityWindow.adContainerView?.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    /** Fetches the scan result again for the same condition (an activity result's follow-up). */
    fun refreshScan() {
        viewModel.fetchScanResult(scanCondition)
    }

    fun recoverSelected() {
        // Returns with nothing done when the adapter has no selection list or the list is empty.
        if (adapter?.getSelectedFiles() == null) return
        if (adapter?.getSelectedFiles()?.size == 0) return
        val performRecovery = ScanRecoveryAction(this, 3)
        // The recovery step is wrapped in RecoveryAction so the same invocation can run either
        // directly or from the interstitial callback.
        val recoveryCallback = RecoveryAction(performRecovery, 3)
        // An interstitial is shown first when ad monetization is enabled
        val adEnabled: Boolean
        // The same ad check is repeated in openFile, previewFile, launchPreview and the banner
        // block, so a change to the rule has to be made in each.
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = EventFilterConfig.getInstance()
            val value = remoteConfig.getKey(key)
            adEnabled = remoteConfig.parseBoolean(value, true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            // With ads enabled, recovery runs only when the interstitial helper calls back, not on
            // this call.
            InterstitialAdHelper.tryShowInterstitial(this, "I_RecoveryFile", ClickListenerAdapter { recoveryCallback.invoke() })
            return
        }
        recoveryCallback.invoke()
    }

    fun openFile(file: RecoveryFile) {
        // Only the action differs between this and the next two methods. This one and both preview
        // methods use the I_OpenFile placement.
        val openFileAction = ScanOpenFileAction(this, file)
        val adEnabled: Boolean
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = EventFilterConfig.getInstance()
            val value = remoteConfig.getKey(key)
            adEnabled = remoteConfig.parseBoolean(value, true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            InterstitialAdHelper.tryShowInterstitial(this, "I_OpenFile", ClickListenerAdapter { openFileAction.invoke() })
            return
        }
        openFileAction.invoke()
    }

    fun previewFile(file: RecoveryFile) {
        // Builds an OpenPreviewAction with the value 1 for this file, then follows the same ad
        // gate.
        val action = OpenPreviewAction(this, file, 1)
        val adEnabled: Boolean
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = EventFilterConfig.getInstance()
            val value = remoteConfig.getKey(key)
            adEnabled = remoteConfig.parseBoolean(value, true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            InterstitialAdHelper.tryShowInterstitial(this, "I_OpenFile", ClickListenerAdapter { action.invoke() })
            return
        }
        action.invoke()
    }

    fun launchPreview(file: RecoveryFile) {
        // Builds a PreviewLauncher with the value 2 for this file, then follows the same ad gate.
        val launcher = PreviewLauncher(this, file, 2)
        val adEnabled: Boolean
        if (!AppPrefs.isAdFree()) {
            val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
            val remoteConfig = EventFilterConfig.getInstance()
            adEnabled = remoteConfig.parseBoolean(remoteConfig.getKey(key), true)
        } else {
            adEnabled = false
        }
        if (adEnabled) {
            InterstitialAdHelper.tryShowInterstitial(this, "I_OpenFile", ClickListenerAdapter { launcher.invoke() })
            return
        }
        launcher.invoke()
    }

    // ==================== 选择全部 ====================
    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelectAll(checked: Boolean) {
        // With no adapter nothing happens. Otherwise the stored allSelected flag is flipped and
        // applied to the items. The list, checkbox and button are then refreshed in that order, so
        // both controls read the new state.
        adapter?.run {
            allSelected = !allSelected
            applyAllSelection()
            notifyDataSetChanged()
            updateSelectAllCheckbox()
            updateRecoverButton()
        }
    }

    fun updateSelectAllCheckbox() {
        val box = getSelectAllBox()
        // Returns when there is no adapter. The box itself is dereferenced with !!, so a subclass
        // returning null throws here.
        val currentAdapter = adapter ?: return
        box!!.isChecked = currentAdapter.allSelected
        box.invalidate()
    }

    fun updateRecoverButton() {
        // For example, 3 selected keys give text formatted with 3, a clickable button and alpha 1.
        // With no adapter the size is null: null is formatted into the text, and clickability and
        // alpha are left unchanged.
        val size = adapter?.selectedKeys?.size
        getRecoveryButton()!!.text = getString(R.string.text_recover_x, size)
        if (size != null) {
            if (size > 0) {
                getRecoveryButton()!!.run {
                    isClickable = true
                    animate().alpha(1f).start()
                }
            } else {
                getRecoveryButton()!!.run {
                    isClickable = false
                    animate().alpha(0.3f).start()
                }
            }
        }
        getRecoveryButton()!!.invalidate()
    }

    override fun releaseResources() {
        // Clearing the listener drops the adapter's reference to the ScanAdapterCallback built
        // with this activity.
        adapter?.selectionListener = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
        const val BASE_FLAG = 0
        const val INIT_TOKEN = 0
        const val scanFlag = 0
    }

    /** The banner's presenter, read once its native ad has loaded (SwitchCallback kind 15). */
    val nativeAdPresenter: com.velvotra.core.AdsManager.NativeAdPresenter?
        get() = bannerAd?.presenter
}
