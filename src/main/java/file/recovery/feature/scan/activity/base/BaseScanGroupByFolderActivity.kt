/*
 * Shows scan results grouped by folder in a list with a fast scroller, a loading overlay, a scan
 * loading dialog and an optional banner ad. Subclasses supply the view model, the views, the scan
 * condition and the title. initData starts the fetch on the IO dispatcher and registers the result
 * launchers. initViews builds the adapter and binds it to the view model's and FileScanner's live
 * data. Results from launched activities run the deferred callbacks held in pendingAction and
 * pendingJob, which callers set before launching.
 */
package file.recovery.feature.scan.activity.base

import me.zhanghai.android.fastscroll.FastScrollerBuilder

import app.scan.result.ScanCallbackAdapter
import prefs.AppPrefs
import app.dialog.ScanLoadingDialogFragment
import listener.BannerCallback
import app.remoteconfig.EventFilterConfig
import app.scan.result.FolderItemClickListener
import app.screens.ProgressResultHandler
import app.screens.UiEventHandler

import adapter.ThumbnailGroupAdapter

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.velvotra.core.b_2

import data.filter.ScanConstraintCondition

import recovery.scan.FileScanner

import file.recovery.R
import file.recovery.base.BaseActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import util.DensityUtils

import scan.viewmodel.BaseScanGroupByFolderViewModel
import scan.viewmodel.fetchScanResultCoroutine

abstract class BaseScanGroupByFolderActivity : BaseActivity() {

    // 1. ViewModel: Scope matches the Activity lifecycle
    abstract val viewModel: BaseScanGroupByFolderViewModel

    // 2. Activity Result Launchers
    var folderPickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * folderPickerLauncher runs pendingAction only on RESULT_OK and leaves it set.
     * settingsLauncher waits for resume, runs pendingAction whatever the result, then clears it.
     */
    var settingsLauncher: ActivityResultLauncher<Intent>? = null
    var fileChooserLauncher: ActivityResultLauncher<Intent>? = null
    var permissionLauncher: ActivityResultLauncher<Intent>? = null

    // 3. View references
    abstract fun getRecyclerView(): RecyclerView
    /**
     * Although nullable, initViews dereferences this with !!, so a subclass must return a real
     * view or the screen crashes.
     */
    abstract fun getLoadingView(): ConstraintLayout?
    abstract fun getAdContainer(): LinearLayout?

    // 4. Subclass hooks
    abstract fun getScanData(): ScanConstraintCondition?
    abstract fun getPageTitle(): String
    /**
     * Called from initViews after the adapter exists and before it is attached to the
     * RecyclerView, so a subclass can configure the adapter here.
     */
    abstract fun initData2()

    // 5. Data
    @JvmField var scanData: ScanConstraintCondition? = null

    val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

    // 6. Adapter
    protected var adapter: ThumbnailGroupAdapter? = null

    // 7. Pending action, run while the activity is resumed
    var pendingAction: (() -> Any?)? = null

    // 8. Pending job, run on activity results
    var pendingJob: (() -> Any?)? = null

    // 9. Banner ad
    var adContainerView: LinearLayout? = null
    /**
     * While this is non-null, initViews skips the whole banner setup, so the ad is requested at
     * most once per instance.
     */
    var adHandle: b_2.k_2? = null

    /**
     * The condition is stored in scanData so loadScanResult can later regroup the same data
     * without calling getScanData again.
     */
    override fun initData() {
        val data = getScanData()
        scanData = data
        val model = viewModel

        // Launch async scan on IO dispatcher
        model.viewModelScope.launch(Dispatchers.IO) {
            // If getScanData returned null, this !! throws inside the IO coroutine, not on the
            // calling thread.
            model.fetchScanResultCoroutine(data!!)
        }

        folderPickerLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            handleSaveFolderResult(result.resultCode, result.data)
        }

        settingsLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            lifecycleScope.launchWhenResumed {
                // Invoked once when the activity is next resumed; pendingAction is cleared
                // afterwards so it does not repeat.
                pendingAction?.invoke()
                pendingAction = null
            }
        }

        fileChooserLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            pendingJob?.invoke()
            // Clearing the job keeps a later, unrelated result from running it a second time.
            pendingJob = null
        }

        // Shares pendingJob with fileChooserLauncher, so whichever result arrives first consumes
        // the job.
        permissionLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            pendingJob?.invoke()
            pendingJob = null
        }

        registerForActivityResult(
            StartActivityForResult()
        ) { _ ->
            pendingJob?.invoke()
            pendingJob = null
        }
    }

    /**
     * Final, so subclasses cannot replace the status bar colour set after super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = getColor(R.color.fullscreen_bg)
    }

    /**
     * Runs on every resume, so the top-three data reloads whenever the user returns from another
     * screen.
     */
    final override fun onResume() {
        super.onResume()
        val data = getScanData()
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) {
            // getScanData is called again here rather than reading scanData, so a null condition
            // throws inside this coroutine.
            model.getTopThreeData(data!!)
        }
    }

    /** Groups the scan result by folder again, for the data this screen was opened with. */
    suspend fun loadScanResult() = viewModel.fetchScanResultCoroutine(scanData!!)

    private fun handleSaveFolderResult(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // Unlike the settings path, pendingAction is not cleared here, so it can run again on a
        // later OK result.
        pendingAction?.invoke()
    }

    override fun initViews() {
        // The overlay stays visible until the first resultData emission hides it.
        getLoadingView()!!.visibility = View.VISIBLE

        adapter = ThumbnailGroupAdapter(ArrayList()).apply {
            addLayout(0, R.layout.item_scan_folder_header_4)
            addLayout(1, R.layout.item_scan_image_record_4)
            setOnItemClickListener(FolderItemClickListener(this@BaseScanGroupByFolderActivity))
        }
        initData2()

        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(this)
        (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        list.adapter = adapter

        val handleDrawable = getDrawable(R.drawable.tab_unselected_red)
        if (handleDrawable != null) {
            val sectionOffset = Rect()
            // Sets 6 dp of right padding for the fast-scroll thumb. The scroller is only built if
            // the drawable resolves.
            sectionOffset.set(0, 0, DensityUtils.dpToPx(6f), 0)
            FastScrollerBuilder(list).setPadding(sectionOffset).setThumbDrawable(handleDrawable).build()
        }

        // Bind ViewModel data into the adapter
        val model = viewModel
        model.resultData
            .observe(this) { result ->
                getLoadingView()?.visibility = View.GONE
                // A null result still hides the overlay but keeps the list the adapter already
                // holds.
                if (result != null) adapter?.setList(result)
            }

        model.topThreeData
            .observe(this) { result ->
                UiEventHandler(this, 3).invoke(result)
                // Each emission triggers a full rebind of the visible rows.
                adapter?.notifyDataSetChanged()
            }

        FileScanner.getFileChangeData()
            .observe(this) { _ ->
                adapter?.notifyDataSetChanged()
            }

        FileScanner.getFileStateData()
            .observe(this) { progress ->
                ProgressResultHandler(this, 2).invoke(progress)
                // Progress updates refresh the whole list, not single items.
                adapter?.notifyDataSetChanged()
            }

        // Show the scan loading dialog unless it is already shown
        lifecycleScope.launchWhenResumed {
            val callbacks = ScanCallbackAdapter(this@BaseScanGroupByFolderActivity, 0)
            // The tag lookup keeps a dialog that the fragment manager restored after recreation
            // from being shown a second time.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                && supportFragmentManager.findFragmentByTag("ScanLoadingDialogFragment") == null
            ) {
                val dialog = ScanLoadingDialogFragment()
                if (!dialog.isAdded) {
                    dialog.show(supportFragmentManager, "ScanLoadingDialogFragment")
                    // Results the dialog posts under "result_ok" are delivered to the
                    // ScanCallbackAdapter built above.
                    dialog.setFragmentResultListener("result_ok", callbacks)
                }
            }
        }

        // Banner ad, loaded once when ads are enabled by the remote config
        adContainerView = getAdContainer()
        if (adHandle == null) {
            if (!AppPrefs.isAdFree()) {
                // Test mode reads a separate remote config key, so testing and production can be
                // toggled independently.
                val key = if (AppPrefs.isTestMode()) "test_app_AdMonetizationEnable" else "app_AdMonetizationEnable"
                val remoteConfig = EventFilterConfig.getInstance()
                if (remoteConfig.parseBoolean(remoteConfig.getKey(key), true)) {
                    // The shimmer placeholder is inflated only when the container was hidden. A
                    // container that is already visible keeps its content. -1 and -2 are
                    // MATCH_PARENT and WRAP_CONTENT.
                    if (adContainerView?.visibility == View.GONE) {
                        adContainerView?.visibility = View.VISIBLE
                        adContainerView?.removeAllViews()
                        val rootView = View.inflate(this, R.layout.ad_view_with_shimmer, null)
                        adContainerView?.addView(rootView, ViewGroup.LayoutParams(-1, -2))
                    }
                    adHandle = b_2.d().g(BannerCallback(this, 13))
                    // Returning here skips the hide below once the request has been made.
                    return
                }
            }
            // Reached when the user is ad-free or the remote flag is off, so the container takes
            // no space.
            adContainerView?.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
