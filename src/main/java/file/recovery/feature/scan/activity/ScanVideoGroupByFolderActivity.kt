/*
 * Sets up the video screen that groups scan results by folder, on top of
 * BaseScanGroupByFolderActivity. It reuses the document screen's ScanDocumentGroupBinding layout
 * for its loading view, ad container and result list. Its scan condition pairs 1 with
 * FileCategory.Video. initData runs the base setup, then sets the video category title and logs
 * start_scan with entrance "video".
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

class ScanVideoGroupByFolderActivity: BaseScanGroupByFolderActivity() {

    override fun getLoadingView(): ConstraintLayout = binding.loading.root

    override fun getPageTitle(): String {
        return "N_ScanVideoFolder"
    }

    override fun getAdContainer(): LinearLayout {
        return binding.llAds
    }

    /**
     * Lazy, so the layout is inflated only once, and createContentView and the view getters all
     * see the same views.
     */
    val binding: ScanDocumentGroupBinding by lazy { ScanDocumentGroupBinding.inflate(layoutInflater) }
    override fun createContentView() = binding.root

    override val viewModel by viewModels<BaseScanGroupByFolderViewModel>()

    override fun initData() {
        super.initData()
        binding.toolbar.title = getString(R.string.file_category_video)
        AnalyticsTracker.getInstance().trackEvent("start_scan", hashMapOf("entrance" to "video"))
    }

    override fun releaseResources() {

    }

    override fun getScanData(): ScanConstraintCondition {
        // These are the same arguments ScanVideoActivity.getScanConfig passes, so the flat and
        // grouped video screens scan alike.
        return ScanConstraintCondition(1, FileCategory.Video)
    }
    override fun getRecyclerView(): RecyclerView = binding.resultRecycler

    override fun initData2() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
