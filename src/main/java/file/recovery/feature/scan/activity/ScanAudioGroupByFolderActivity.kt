/*
 * Audio version of the folder-grouped scan screen. It reuses the document-group layout and gives
 * BaseScanGroupByFolderActivity the ad container, loading view, result list and page title
 * "N_AudioFolder". It also supplies a ScanConstraintCondition of 2 with FileCategory.Audio. Its
 * own work is setting the toolbar title, logging a start_scan event and wiring the back arrow in
 * initData2.
 */
package file.recovery.feature.scan.activity

import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import file.recovery.R
import file.recovery.feature.scan.activity.base.BaseScanGroupByFolderActivity
import motion.ScanDocumentGroupBinding
import scan.viewmodel.BaseScanGroupByFolderViewModel

class ScanAudioGroupByFolderActivity :
    BaseScanGroupByFolderActivity() {

    /**
     * Uses the document group layout's binding, inflated lazily on first access.
     */
    private val binding: ScanDocumentGroupBinding by lazy {
        ScanDocumentGroupBinding.inflate(layoutInflater)
    }

    override val viewModel: BaseScanGroupByFolderViewModel by viewModels<BaseScanGroupByFolderViewModel>()

    override fun createContentView(): View =
        binding.root

    override fun initViews() {
        super.initViews()
        binding.toolbar.setTitle(getString(R.string.audio))
        // Logs start_scan with entrance "audio" each time initViews runs, after the base setup and
        // the title.
        AnalyticsTracker.getInstance().trackEvent("start_scan", hashMapOf("entrance" to "audio"))
    }

    override fun releaseResources() {

    }

    override fun getAdContainer(): LinearLayout =
        binding.llAds

    override fun getScanData(): ScanConstraintCondition =
        ScanConstraintCondition(
            2,
            FileCategory.Audio
        )

    override fun getLoadingView(): ConstraintLayout =
        binding.loading.root as ConstraintLayout

    override fun getPageTitle(): String =
        "N_AudioFolder"

    override fun getRecyclerView(): RecyclerView =
        binding.resultRecycler

    override fun initData2() {
        // The back arrow only finishes the activity; nothing is passed back to the caller.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }
    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
