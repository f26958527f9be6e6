/*
 * Runs a screen that scans for recently lost files, lists them in a selectable grid and lets the
 * user recover or open them. initData builds the list, the disabled recover button and the scan
 * conditions, connects view-model and FileScanner LiveData to list reloads, starts the scan task
 * and registers the result launchers; initViews then adds the toolbar handler and the list and
 * progress observers. updateSelectAll and updateRecoverButton keep the select-all box and the
 * recover button in line with the adapter's selection. Recovering and opening a file each pass
 * through isAdMonetizationEnabled and run the same continuation either after the interstitial or
 * at once.
 */
package file.recovery.feature.scan.activity

import action.RecoveryAction
import adapter.SelectableFileAdapter
import ads.InterstitialAdHelper
import ads2.ClickListenerAdapter
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import prefs.AppPrefs
import callbacks.EnhanceActionCallback
import click.ItemClickHandler
import app.remoteconfig.EventFilterConfig
import databinding.RecentFileBinding
import app.dialog.ScanLoadingDialogFragment
import app.dialog.ScanCompleteDialogFragment
import app.model.UiStatus
import app.purchase.ui.SkuLoadObserver
import androidx.lifecycle.Observer
import app.dispatch2.ActionDispatcher
import recovery.scan.FileScanner
import activitysupport.ScanVideoGroupByFolderBindingFactory
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import file.recovery.R
import file.recovery.base.BaseActivity
import file.recovery.data.bean.IRecoveryFile
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listener.PreviewListener
import app.dialog.NavClickListener
import app.screens.NavigationAction
import app.screens.PreviewLauncher
import app.runnables.LoadFailureRunnable
import app.scan.ui.ActivityResultHandler
import app.scan.ui.ScanResultHandler
import app.scan.ui.ScanAdapterListener
import app.scan.ui.ScanDiffCallback
import app.scan.ui.ScanListUpdater
import app.scan.ui.RecentFileViewFactory
import app.scan.ui.RecentFileTaskCoroutine
import file.recovery.feature.scan.activity.base.FunctionObserver
import app.scan.ui.ScanSpanSizeLookup
import app.scan.ui.TabSelectedListener
import app.scan.ui.VideoPreviewLauncher
import selection.SelectAllClickListener
import app.service.CallbackAdapter
import util.DensityUtils
import scan.viewmodel.RecentFileViewModel

class RecentFileActivity : BaseActivity() {
    /**
     * Inflated on first access; createContentView hands out its root, so every view reference goes
     * through this one binding.
     */
    val binding: RecentFileBinding by lazy {
        RecentFileBinding.inflate(layoutInflater)
    }

    override fun createContentView(): View = binding.root

    /**
     * Scoped to this activity, so the same view model survives configuration changes.
     */
    val viewModel: RecentFileViewModel by viewModels()
    @JvmField
    var adapter: SelectableFileAdapter? = null

    /**
     * Set once in initData; buildCategoryView reads its filterFileType to choose the header icon.
     */
    @JvmField
    var scanParams: ScanConstraintCondition? = null
    val fileTypes = arrayListOf(
        FileCategory.All, FileCategory.Photo, FileCategory.Video, FileCategory.Audio,
        FileCategory.Document, FileCategory.Zip
    )

    /**
     * Each launcher is registered in initData, which keeps registration ahead of the STARTED
     * state, as registerForActivityResult requires.
     */
    @JvmField
    var permissionLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var settingsLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var documentLauncher: ActivityResultLauncher<Intent>? = null
    var folderLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var storageLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Invoked on every scanStatus emission; while it is null those emissions have no effect.
     */
    var pendingScanAction: (() -> Unit)? = null
    /**
     * Runs before viewModel.refreshFiles on every reload path, including ReloadAfterAdReward.
     */
    var pendingRefreshAction: (() -> Any?)? = null

    /** Runs when the paywall opened from here returns paid. */
    @JvmField
    var onAdShown: (() -> Any?)? = null

    /** Runs when a preview opened from the scan dialogs returns OK. */
    var onAdDismiss: (() -> Any?)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        val btnRecovery = binding.btnRecovery
        // Matches the zero-selection state of updateRecoverButton: count 0, alpha 0.3, not
        // clickable.
        btnRecovery.text = getString(R.string.recover_count, 0)
        btnRecovery.animate()?.alpha(0.3f)?.start()
        btnRecovery.isClickable = false

        // The same 5 is passed to SelectAllClickListener and ScanCompleteDialogFragment.show; only
        // the first default scan date is applied.
        scanParams = ScanConstraintCondition(5, FileCategory.All).apply {
            this.filterDateList.add(FileScanner.defaultScanDate[0])
        }

        AnalyticsTracker.getInstance().trackEvent(
            "start_scan",
            hashMapOf(
                "entrance" to "RecentLostFile"
            )
        )

        // scanAdapter を初期化
        adapter = SelectableFileAdapter(ArrayList())

        // Local non-null copy so the setup below needs no null checks.
        val adapter = adapter ?: return
        adapter.selectionListener = ScanAdapterListener(this)
        adapter.setDiffCallback(ScanDiffCallback())
        adapter.addChildClickViewIds(R.id.ivCheck)
        adapter.addChildClickViewIds(R.id.btnPlay)
        adapter.setOnItemClickListener(ItemClickHandler(this, 20))
        // Starts empty; scan results arrive later through fileListLiveData.
        adapter.updateItems(ArrayList())

        // 初期化：文件类型Tab
        binding.typeTabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        binding.btnRecovery.setOnClickListener { onRecoverClick() }

        binding.btnSelectAllRecovery.setOnClickListener(SelectAllClickListener(this, 5))

        // Four spans per row; ScanSpanSizeLookup decides how many of the four each item occupies.
        binding.lvFiles.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = ScanSpanSizeLookup(this@RecentFileActivity)
        }

        (binding.lvFiles.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, a selection change rebinds the item in place instead of
            // cross-fading it.
            supportsChangeAnimations = false
        }

        binding.lvFiles.adapter = this@RecentFileActivity.adapter

        // The fast scroller is only built when the thumb drawable loads; the 6dp space goes to the
        // left padding only, since Rect.set takes left, top, right, bottom.
        val divider = getDrawable(R.drawable.bg_scan_divider_rect2)
        divider?.let {
            val recyclerView = binding.lvFiles
            val space = DensityUtils.dpToPx(6f)
            val box = Rect().apply { set(0, 0, space, 0) }
            FastScrollerBuilder(recyclerView).setPadding(box).setThumbDrawable(it).build()
        }

        // The emitted value is ignored; each emission just triggers whatever pendingScanAction
        // currently holds.
        viewModel.scanStatus.observe(this) {
            lifecycleScope.launch {
                pendingScanAction?.invoke()
            }
        }

        // refreshEvent, updateEvent and the two FileScanner events all run the same step:
        // pendingRefreshAction, then refreshFiles.
        viewModel.refreshEvent.observe(this) {
            lifecycleScope.launch {
                pendingRefreshAction?.invoke()
                viewModel.refreshFiles()
            }
        }

        viewModel.updateEvent.observe(this) {
            lifecycleScope.launch {
                pendingRefreshAction?.invoke()
                viewModel.refreshFiles()
            }
        }

        // Tied to this activity's lifecycle, so the scanner events stop reaching it once it is
        // destroyed.
        FileScanner.fileListEvent().observe(this) {
            lifecycleScope.launch {
                pendingRefreshAction?.invoke()
                viewModel.refreshFiles()
            }
        }

        FileScanner.fileStateEvent().observe(this) {
            lifecycleScope.launch {
                pendingRefreshAction?.invoke()
                viewModel.refreshFiles()
            }
        }

        // Built after scanParams is set, so the header starts with the All icon, ic_recover_photo.
        adapter.setHeaderView(buildCategoryView())

        // 显示扫描加载弹窗并开始扫描
        lifecycleScope.launchWhenStarted(RecentFileTaskCoroutine(this, null))

        // The integer passed to each callback is forwarded as is; settingsLauncher and
        // storageLauncher share ActivityResultHandler with 0 and 1.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActionDispatcher(this, 19) as ActivityResultCallback<ActivityResult>
        )

        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )

        documentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackAdapter(this, 13) as ActivityResultCallback<ActivityResult>
        )

        folderLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoadFailureRunnable(this, 18) as ActivityResultCallback<ActivityResult>
        )

        storageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 1)
        )
    }

    override fun initViews() {
        // initObservers runs from here, so these LiveData observers are added once per initViews
        // call.
        binding.toolbar.setNavigationOnClickListener(NavClickListener(this, 2))
        initObservers()
    }

    /**
     * Calling this a second time would add a second observer to each source.
     */
    fun initObservers() {
        viewModel.fileListLiveData.observe(this, FunctionObserver(ScanListUpdater(this, 0)))
        FileScanner.scanProgress().observe(this, Observer(SkuLoadObserver(this, 1)))
        // The scan's end closes the loading dialog and shows the complete dialog with the recent total.
        viewModel.progressLiveData.observe(this) { result ->
            if (result.status != UiStatus.SUCCESS) return@observe
            // Flushes pending commits so a loading dialog shown just before can be found by its
            // tag.
            supportFragmentManager.executePendingTransactions()
            (supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") as? ScanLoadingDialogFragment)?.dismissAllowingStateLoss()
            // A null data or foundCount shows 0 as the total.
            ScanCompleteDialogFragment.show(this, result.data?.foundCount ?: 0, 5, ScanResultHandler(this))
        }
    }

    override fun releaseResources() {
        // Drops the adapter's reference back to this activity.
        adapter?.selectionListener = null
    }

    fun buildCategoryView(): View {
        val v = LayoutInflater.from(this@RecentFileActivity)
            .inflate(R.layout.home_tab_item, binding.lvFiles, false)
        // A null scanParams or an unlisted category leaves the layout's own icon.
        when (scanParams?.filterFileType) {
            FileCategory.Photo ->
                v.findViewById<AppCompatImageView>(R.id.tab_icon)
                    .setImageResource(R.drawable.ic_recover_photo)
            FileCategory.Video ->
                v.findViewById<AppCompatImageView>(R.id.tab_icon)
                    .setImageResource(R.drawable.ic_recover_photo)
            FileCategory.Audio ->
                v.findViewById<AppCompatImageView>(R.id.tab_icon)
                    .setImageResource(R.drawable.ic_recover_audio)
            FileCategory.Document ->
                v.findViewById<AppCompatImageView>(R.id.tab_icon)
                    .setImageResource(R.drawable.ic_recover_document)
            FileCategory.Zip ->
                v.findViewById<AppCompatImageView>(R.id.tab_icon)
                    .setImageResource(R.drawable.ic_recover_zip)
            FileCategory.All ->
                v.findViewById<AppCompatImageView>(R.id.tab_icon)
                    .setImageResource(R.drawable.ic_recover_photo)
            else -> {}
        }
        return v
    }

    // 未开通会员时按远程配置决定是否展示插页广告
    private fun isAdMonetizationEnabled(): Boolean {
        // Premium users never see the ad, whatever the remote config says.
        if (AppPrefs.isPremium()) return false
        // Test mode reads a separate key, for example test_app_AdMonetizationEnable instead of
        // app_AdMonetizationEnable.
        val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
        val config = EventFilterConfig.getInstance()
        // true is passed as parseBoolean's fallback value.
        return config.parseBoolean(config.getKey(key), true)
    }

    @SuppressLint("NotifyDataSetChanged")
    /**
     * 恢复按钮点击
     */
    fun onRecoverClick() {
        // A null adapter or an empty selection ends the click with nothing shown.
        val selection = adapter?.getSelectedFiles() ?: return
        if (selection.isEmpty()) return

        val restore = RecentFileViewFactory(this, 0)
        val continueRecovery = RecoveryAction(restore, 1)

        // The same continueRecovery runs either through ClickListenerAdapter after the ad or
        // directly.
        if (isAdMonetizationEnabled()) {
            InterstitialAdHelper.tryShowInterstitial(
                this,
                "I_RecoveryFile",
                ClickListenerAdapter(continueRecovery)
            )
        } else {
            continueRecovery()
        }
    }

    /**
     *  更新全选
     */
    fun updateSelectAll() {
        val checkBox = binding.btnSelectAllRecovery
        val adapter = adapter ?: return
        // The box is set from isAllSelected on every call, so deselecting one item unchecks it.
        checkBox.isChecked = adapter.isAllSelected()
        checkBox.invalidate()
    }

    /**
     * 更新恢复按钮
     */
    fun updateRecoverButton() {
        // Null only when the adapter is null; then the text is updated but clickability and alpha
        // stay as they were.
        val count: Int? = adapter?.selectedItems?.size
        binding.btnRecovery.text = getString(R.string.recover_count, count)
        if (count != null) {
            // For example, 3 selected makes the button clickable at full opacity, and 0 dims it
            // back to 0.3.
            if (count > 0) {
                binding.btnRecovery.isClickable = true
                binding.btnRecovery.animate().alpha(1.0f).start()
            } else {
                binding.btnRecovery.isClickable = false
                binding.btnRecovery.animate().alpha(0.3f).start()
            }
        }
    }

    /**
     * 处理文件点击事件：广告验证、打开访问所需预览文件
     */
    fun viewFile(file: IRecoveryFile) {
        // The three open methods share placement I_OpenFile and differ only in the continuation
        // they build.
        val continueProcess = PreviewListener(this, file, 1)
        val nextAction = ScanVideoGroupByFolderBindingFactory(continueProcess, 1)

        // 判断是否触发插页广告
        if (isAdMonetizationEnabled()) {
            InterstitialAdHelper.tryShowInterstitial(
                this,
                "I_OpenFile",
                ClickListenerAdapter { nextAction() }
            )
        } else {
            nextAction()
        }
    }

    /**
     * 启动文件打开或预览逻辑
     */
    fun openFileForPreview(file: IRecoveryFile) {
        // PreviewLauncher is wrapped by EnhanceActionCallback, which is what runs after the ad or
        // directly.
        val performOpen = PreviewLauncher(this, file, 1)
        val triggerOpen = EnhanceActionCallback(performOpen, 2)

        // 判断是否触发插页广告
        if (isAdMonetizationEnabled()) {
            InterstitialAdHelper.tryShowInterstitial(
                this,
                "I_OpenFile",
                ClickListenerAdapter { triggerOpen() }
            )
        } else {
            triggerOpen()
        }
    }

    /**
     * 打开文件预览
     */
    fun openFileDirect(file: IRecoveryFile) {
        val activity = this
        // VideoPreviewLauncher is wrapped by NavigationAction, which is what runs after the ad or
        // directly.
        val preparedActivity = VideoPreviewLauncher(activity, file)
        val continueAfterAd = NavigationAction(preparedActivity, 3)

        // 判断是否触发插页广告
        if (isAdMonetizationEnabled()) {
            InterstitialAdHelper.tryShowInterstitial(
                this,
                "I_OpenFile",
                ClickListenerAdapter { continueAfterAd() }
            )
        } else {
            continueAfterAd()
        }
    }

    /** A preview or video screen returned OK: the action stored for its return runs. */
    open class ReloadAfterAdClosed(
        private val activity: RecentFileActivity,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Does nothing while onAdDismiss is null.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.onAdDismiss?.invoke()
        }
    }

    /**
     * Adds nothing to ReloadAfterAdClosed; it only gives the same behavior a second class name.
     */
    class ReloadAfterAdDismissed(activity: RecentFileActivity, unused: Any?) : ReloadAfterAdClosed(activity, unused)

    /** The recovery screen returned: the refresher stored before it runs, then the list reloads. */
    open class ReloadAfterAdReward(
        private val activity: RecentFileActivity,
        @Suppress("UNUSED_PARAMETER") unused: Any?,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Same two steps as the LiveData reload observers in initData, in the same order.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.pendingRefreshAction?.invoke()
            activity.viewModel.refreshFiles()
        }
    }

    /**
     * Adds nothing to ReloadAfterAdReward; it only gives the same behavior a second class name.
     */
    class ReloadAfterAdWatched(activity: RecentFileActivity, unused: Any?) : ReloadAfterAdReward(activity, unused)

    companion object {
        const val INIT_TOKEN = 0
        const val UNUSED_FLAG = 0
        const val unusedFlag = 0
    }
}
