package file.recovery.feature.scan.activity.base

import fastscroll.FastScrollDecorator
import fastscroll.ScrollCallback
import fastscroll.ScrollHelper
import fastscroll.ScrollHelperProvider

import app.scan.result.ScanCallbackAdapter
import prefs.AppPrefs
import app.dialog.ScanLoadingDialogFragment
import listener.BannerCallback
import popup.PopupStyle
import remoteconfig.RemoteConfig

import adapter.ThumbnailGroupAdapter

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.n_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.velvotra.core.b_2

import data.filter.ScanConstraintCondition

import scanner.FileScanner

import file.recovery.R
import file.recovery.base.BaseActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import util.DensityUtils

import scan.viewmodel.BaseScanGroupByFolderViewModel

abstract class BaseScanGroupByFolderActivity : BaseActivity() {

    // 1. ViewModel: Scope matches the Activity lifecycle
    protected abstract val viewModel: BaseScanGroupByFolderViewModel

    // 2. Activity Result Launchers
    protected var folderPickerLauncher: ActivityResultLauncher<Intent>? = null
    protected var settingsLauncher: ActivityResultLauncher<Intent>? = null
    protected var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    protected var permissionLauncher: ActivityResultLauncher<Intent>? = null

    // 3. View references
    abstract val recyclerView: RecyclerView
    abstract val loadingView: ConstraintLayout?
    abstract val adContainer: LinearLayout?

    // 4. Subclass hooks
    abstract fun getScanData(): ScanConstraintCondition?
    abstract fun getPageTitle(): String
    abstract fun initData2()

    // 5. Data
    private var scanData: ScanConstraintCondition? = null

    // 6. Adapter
    protected var adapter: ThumbnailGroupAdapter? = null

    // 7. Pending action, run while the activity is resumed
    var pendingAction: (() -> Unit)? = null

    // 8. Pending job, run on activity results
    var pendingJob: (() -> Unit)? = null

    // 9. Banner ad
    private var adContainerView: LinearLayout? = null
    private var adHandle: b_2.k_2? = null

    override fun initData() {
        val data = getScanData()
        scanData = data
        val model = viewModel

        // Launch async scan on IO dispatcher
        model.viewModelScope.launch(Dispatchers.IO) {
            // The scan runs in the ViewModel scope, so it survives configuration changes and ends
            // only when the ViewModel is cleared.
            model.fetchScanResult(data)
        }

        // registerForActivityResult must run before the activity is STARTED, so initData has to be
        // called during creation.
        folderPickerLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            handleSaveFolderResult(result.resultCode, result.data)
        }

        settingsLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Invoked on every entry into RESUMED until the activity is destroyed, not
                    // once; pendingAction is never cleared here, so it repeats after each pause
                    // and resume.
                    pendingAction?.invoke()
                }
            }
        }

        fileChooserLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            pendingJob?.invoke()
            // Cleared after running so a later result from another launcher cannot replay the same
            // job.
            pendingJob = null
        }

        permissionLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            pendingJob?.invoke()
            pendingJob = null
        }

        // This launcher is not stored, so nothing can launch it; it is registered only alongside
        // the others.
        registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            pendingJob?.invoke()
            pendingJob = null
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.fullscreen_bg)
    }

    final override fun onResume() {
        super.onResume()
        val data = getScanData()
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            // Runs on every resume, including the first one right after initData has started
            // fetchScanResult, so both calls can run at the same time.
            model.refreshScanResult(data)
        }
    }

    override fun initView() {
        // Hidden again only when resultData first emits; a null result still hides it but leaves
        // the adapter unchanged.
        loadingView!!.visibility = View.VISIBLE

        adapter = ThumbnailGroupAdapter(ArrayList()).apply {
            addLayout(0, R.layout.item_scan_folder_header_4)
            addLayout(1, R.layout.item_scan_image_record_4)
            itemClickListener = ThumbnailGroupAdapter.OnChildItemClickListener { recoverFile, _ ->
                val month = getPageTitle()
                val cacheFiles = viewModel.getCacheFiles()
                // Paths are compared in absolute form, so relative and absolute spellings of one
                // file still match; with no match the index is -1.
                val selectedIndex = cacheFiles.indexOfFirst { file ->
                    File(file.path).absolutePath == File(recoverFile.path).absolutePath
                }
                previewOpen(selectedIndex, cacheFiles, tag = month)
            }
        }
        initData2()

        val list = recyclerView
        list.layoutManager = LinearLayoutManager(this)
        (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        list.adapter = adapter

        val handleDrawable = getDrawable(R.drawable.tab_unselected_red)
        // The fast scroller is attached only when the handle drawable resolves; otherwise the list
        // scrolls without it.
        if (handleDrawable != null) {
            val sectionOffset = Rect()
            sectionOffset.set(0, 0, DensityUtils.dpToPx(6f), 0)
            val popupStyle = PopupStyle(22)
            FastScrollDecorator(
                list,
                if (list is ScrollHelperProvider) list.getScrollHelper() else ScrollHelper(list, false, 30),
                sectionOffset, null, handleDrawable, ScrollCallback(list), popupStyle
            )
        }

        // Bind ViewModel data into the adapter
        val model = viewModel
        model.resultData
            .observe(this) { result ->
                loadingView?.visibility = View.GONE
                if (result != null) adapter?.submitUpdate(result)
            }

        model.topThreeData
            .observe(this) { _ ->
                adapter?.notifyDataSetChanged()
            }

        FileScanner.getFileChangeData()
            .observe(this) { _ ->
                adapter?.notifyDataSetChanged()
            }

        FileScanner.getFileStateData()
            .observe(this) { _ ->
                adapter?.notifyDataSetChanged()
            }

        // Show the scan loading dialog unless it is already shown
        lifecycleScope.launchWhenResumed {
            val callbacks = ScanCallbackAdapter(this@BaseScanGroupByFolderActivity, 0)
            // The tag lookup keeps a second dialog from appearing when this block runs again after
            // the activity is recreated.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                && supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") == null
            ) {
                val dialog = ScanLoadingDialogFragment()
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, "ScanLoadingDialogFragment")
                    n_2.b(dialog, callbacks)
                }
            }
        }

        // Banner ad, loaded once when ads are enabled by the remote config
        adContainerView = adContainer
        // The banner is set up at most once per activity instance; a non-null handle skips the
        // whole block.
        if (adHandle == null) {
            if (!AppPrefs.isAdFree()) {
                // Test mode reads a separate flag, so test builds can switch ads on or off on
                // their own.
                val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                val remoteConfig = RemoteConfig.getInstance()
                // A missing remote value counts as true, so ads show unless the flag is explicitly
                // turned off.
                if (remoteConfig.getBoolean(remoteConfig.resolveKey(key), true)) {
                    // The shimmer placeholder is added only when the container starts out GONE, so
                    // an already visible container keeps its current children.
                    if (adContainerView?.visibility == View.GONE) {
                        adContainerView?.visibility = View.VISIBLE
                        adContainerView?.removeAllViews()
                        val rootView = View.inflate(this, R.layout.ad_view_with_shimmer, null)
                        adContainerView?.addView(rootView, ViewGroup.LayoutParams(-1, -2))
                    }
                    adHandle = b_2.d().g(BannerCallback(this, 13))
                    // Returns early so the container is not hidden again; ad-free users and a
                    // disabled flag both fall through to GONE.
                    return
                }
            }
            adContainerView?.visibility = View.GONE
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
