/*
 * Sets up the flat video scan screen on top of BaseScanActivity. A lazily inflated
 * ScanVideoBinding supplies the select-all box, empty state, recovery button, result list and ad
 * container. getScanConfig pairs 1 with FileCategory.Video. Clicks on the select-all box go
 * through handleClick to toggleSelectAll. initData runs the base setup, then takes the toolbar
 * title from the TITLE_NAME extra or falls back to the recovered-files string.
 */
package file.recovery.feature.scan.activity

import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import data.filter.FileCategory
import data.filter.ScanConstraintCondition
import file.recovery.R
import file.recovery.feature.scan.activity.base.BaseScanActivity
import motion.ScanVideoBinding
import scan.viewmodel.BaseScanViewModel

class ScanVideoActivity: BaseScanActivity() {
    val binding: ScanVideoBinding by lazy { ScanVideoBinding.inflate(layoutInflater) }

    override fun createContentView() = binding.root

    override val viewModel by viewModels<BaseScanViewModel>()

    override fun initListeners() {
        binding.selectAllBox.setOnClickListener { handleClick() }

        binding.toolbar.setNavigationOnClickListener {
            // The dispatcher path is taken from API 34 onward. On API 33 and below, onBackPressed
            // is called directly.
            if(android.os.Build.VERSION.SDK_INT >= 34) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }
    }

    /** The select-all box's click (ClickHandler's last kind). */
    fun handleClick() {
        // The checkbox has already flipped its state by the time its click listener fires, so
        // isChecked is the new choice, not the old one.
        toggleSelectAll(binding.selectAllBox.isChecked)
    }

    override fun initData() {
        super.initData()
        // The TITLE_NAME extra wins when present; a missing extra gives null, and the elvis
        // operator then falls back to the recovered-files string.
        binding.toolbar.title = intent.getStringExtra("TITLE_NAME") ?: getString(R.string.str_recovered_files)
    }

    override fun releaseResources() {

    }

    override fun getAdContainer(): LinearLayout {
        return binding.llAds
    }

    override fun getSelectAllBox(): MaterialCheckBox = binding.selectAllBox

    override fun getAnalyticsName(): String = "N_ScanVideo"

    override fun getEmptyStateView(): ConstraintLayout {
        return binding.emptyState.root
    }

    override fun getRecoveryButton(): MaterialButton = binding.recoveryBtn

    override fun getResultRecycler(): RecyclerView = binding.resultRecycler

    /**
     * Built with the same arguments as ScanVideoGroupByFolderActivity.getScanData, so both video
     * screens ask for the same condition.
     */
    override fun getScanConfig(): ScanConstraintCondition = ScanConstraintCondition(1, FileCategory.Video)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
