/*
 * Sets up the flat scan screen for zip archives on top of BaseScanActivity. A lazily inflated
 * ScanZipBinding supplies the select-all box, empty state, recovery button, result list and ad
 * container. getScanConfig pairs 4 with FileCategory.Zip. initListeners wires the select-all
 * toggle and the back arrow, and initData runs the base setup before it picks the toolbar title.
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
import motion.ScanZipBinding
import scan.viewmodel.BaseScanViewModel

class ScanZipActivity: BaseScanActivity() {
    val binding: ScanZipBinding by lazy { ScanZipBinding.inflate(layoutInflater) }
    override fun createContentView() = binding.root

    override val viewModel by viewModels<BaseScanViewModel>()

    override fun initListeners() {
        binding.selectAllBox.setOnClickListener {
            // isChecked is read after the checkbox has toggled itself, so it holds the state the
            // user just picked.
            toggleSelectAll(binding.selectAllBox.isChecked)
        }

        binding.toolbar.setNavigationOnClickListener {
            // From API 34 onward, back goes through onBackPressedDispatcher so registered
            // callbacks see it; earlier releases call onBackPressed directly.
            if(android.os.Build.VERSION.SDK_INT >= 34) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }
    }

    override fun initData() {
        super.initData()
        // A TITLE_NAME extra from the caller sets the title; without it, the recovered-files
        // string is used.
        binding.toolbar.title = intent.getStringExtra("TITLE_NAME") ?: getString(R.string.str_recovered_files)
    }

    override fun releaseResources() {

    }

    override fun getAdContainer(): LinearLayout {
        return binding.llAds
    }

    override fun getSelectAllBox(): MaterialCheckBox = binding.selectAllBox

    override fun getAnalyticsName(): String = "N_ScanZip"

    override fun getEmptyStateView(): ConstraintLayout {
       return binding.emptyState.root
    }

    override fun getRecoveryButton(): MaterialButton = binding.recoveryBtn

    override fun getResultRecycler(): RecyclerView = binding.resultRecycler

    /**
     * The first argument is 4 here, while the flat photo and video screens pass 0 and 1 with their
     * own categories.
     */
    override fun getScanConfig(): ScanConstraintCondition = ScanConstraintCondition(4, FileCategory.Zip)
}
