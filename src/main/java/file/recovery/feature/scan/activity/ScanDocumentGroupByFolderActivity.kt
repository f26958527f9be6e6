/*
 * Sets up the document screen that shows scan results grouped by folder, by filling in the hooks
 * of BaseScanGroupByFolderActivity. Every view it returns comes from one lazily inflated
 * ScanDocumentGroupBinding. Its scan condition pairs 3 with FileCategory.Document. Its initData
 * runs the base setup first, then sets the toolbar title and logs a start_scan event.
 */
package file.recovery.feature.scan.activity

import analytics.AnalyticsTracker
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import file.recovery.R
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import motion.ScanDocumentGroupBinding
import scan.viewmodel.BaseScanGroupByFolderViewModel

class ScanDocumentGroupByFolderActivity: BaseScanGroupByFolderActivity() {

    override fun getLoadingView(): ConstraintLayout = binding.loading.root

    override fun getPageTitle(): String {
        return "N_ScanDocumentFolder"
    }

    override fun getAdContainer(): LinearLayout {
        return binding.llAds
    }

    /**
     * Lazy, so the layout is inflated once, on first read, and createContentView and every view
     * getter share that one instance.
     */
    val binding: ScanDocumentGroupBinding by lazy { ScanDocumentGroupBinding.inflate(layoutInflater) }
    override fun createContentView() = binding.root

    override val viewModel by viewModels<BaseScanGroupByFolderViewModel>()

    override fun initData() {
        super.initData()
        binding.toolbar.title = getString(R.string.file_category_document)
        // The entrance value "document" separates this start_scan event from the photo and video
        // folder screens, which send "picture" and "video".
        AnalyticsTracker.getInstance().trackEvent("start_scan", hashMapOf("entrance" to "document"))
    }

    override fun releaseResources() {

    }

    override fun getScanData(): ScanConstraintCondition {
        return ScanConstraintCondition(3, FileCategory.Document)
    }
    override fun getRecyclerView(): RecyclerView = binding.resultRecycler

    override fun initData2() {
        // The back arrow calls onBackPressed directly on every API level, with no dispatcher
        // branch.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
