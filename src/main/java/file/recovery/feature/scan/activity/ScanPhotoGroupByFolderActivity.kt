/*
 * Sets up the photo screen that groups scan results by folder, on top of
 * BaseScanGroupByFolderActivity. It reuses the document screen's ScanDocumentGroupBinding layout
 * for its loading view, ad container and result list. Its scan condition pairs 0 with
 * FileCategory.Photo. initData runs the base setup, then sets the recovered-files title and logs
 * start_scan with entrance "picture".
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

class ScanPhotoGroupByFolderActivity: BaseScanGroupByFolderActivity() {

    override fun getLoadingView(): ConstraintLayout = binding.loading.root

    override fun getPageTitle(): String {
        return "N_ScanPhotoFolder"
    }

    override fun getAdContainer(): LinearLayout {
        return binding.llAds
    }

    /**
     * Lazy, so the shared document-group layout is inflated once, on first use, and each view
     * getter reads from that same instance.
     */
    val binding: ScanDocumentGroupBinding by lazy { ScanDocumentGroupBinding.inflate(layoutInflater) }
    override fun createContentView() = binding.root

    override val viewModel by viewModels<BaseScanGroupByFolderViewModel>()

    override fun initData() {
        super.initData()
        binding.toolbar.title = getString(R.string.str_recovered_files)
        AnalyticsTracker.getInstance().trackEvent("start_scan", hashMapOf("entrance" to "picture"))
    }

    override fun releaseResources() {

    }

    override fun getScanData(): ScanConstraintCondition {
        return ScanConstraintCondition(0, FileCategory.Photo)
    }
    override fun getRecyclerView(): RecyclerView = binding.resultRecycler

    override fun initData2() {
        // Unlike the flat scan screens, this back arrow calls onBackPressed directly, whatever the
        // API level.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
