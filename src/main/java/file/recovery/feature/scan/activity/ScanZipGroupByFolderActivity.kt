/*
 * Runs a folder-grouped scan for zip files. The base folder-grouping activity gets its views, scan
 * condition, page title and view model from here. The view binding and view model are both created
 * lazily on first access. Starting the views also logs a start_scan event with entrance set to
 * zip.
 */
package file.recovery.feature.scan.activity

import analytics.AnalyticsTracker
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.scan.ui.ActivityViewBinder
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import file.recovery.R
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import motion.ScanDocumentGroupBinding
import scan.viewmodel.BaseScanGroupByFolderViewModel
import ui.listitem.DebugClickDispatcher

class ScanZipGroupByFolderActivity : BaseScanGroupByFolderActivity() {

    override fun initData2() {
        binding.toolbar.setNavigationOnClickListener(DebugClickDispatcher(this, 9))
    }

    override fun initViews() {
        super.initViews()
        binding.toolbar.setTitle(getString(R.string.title_bar_scan_recycle_bin))
        AnalyticsTracker.getInstance().trackEvent("start_scan", hashMapOf("entrance" to "zip"))
    }

    /**
     * The binder's result is cast to ScanDocumentGroupBinding on first read of binding, and every
     * view accessor below goes through that one cached instance.
     */
    private val bindingLazy = lazy { ActivityViewBinder(this, 2).invoke() as ScanDocumentGroupBinding }
    val binding: ScanDocumentGroupBinding by bindingLazy

    override fun getAdContainer(): LinearLayout = binding.llAds

    override fun getScanData(): ScanConstraintCondition {
            val category = FileCategory.Zip
            // Pairs the value 4 with FileCategory.Zip, which makes zip files the only category
            // this screen asks for.
            return ScanConstraintCondition(4, category)
        }

    override fun getLoadingView(): ConstraintLayout = binding.loading.root as ConstraintLayout

    override fun getPageTitle(): String = "N_ScanZipFolder"

    override fun getRecyclerView(): RecyclerView = binding.resultRecycler

    override fun createContentView(): View {
        val root = binding.root
        return root
    }

    override fun releaseResources() {
    }

    /**
     * The view model is resolved from this activity's ViewModelStore on the first read of
     * viewModel and reused after that. That read must come after the activity is attached to its
     * application.
     */
    private val viewModelLazy = ViewModelLazy(
        BaseScanGroupByFolderViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    override val viewModel: BaseScanGroupByFolderViewModel
        get() = viewModelLazy.value

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
