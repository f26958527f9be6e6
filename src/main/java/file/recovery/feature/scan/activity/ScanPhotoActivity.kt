/*
 * Sets up the flat photo scan screen on top of BaseScanActivity. A lazily inflated
 * ScanPhotoBinding supplies the select-all box, empty state, recovery button, result list and ad
 * container. getScanConfig pairs 0 with FileCategory.Photo. initListeners wires the select-all box
 * and the toolbar back arrow, and initData runs the base setup before it picks the toolbar title.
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
import motion.ScanPhotoBinding
import scan.viewmodel.BaseScanViewModel

class ScanPhotoActivity: BaseScanActivity() {
    val binding: ScanPhotoBinding by lazy { ScanPhotoBinding.inflate(layoutInflater) }
    override fun createContentView() = binding.root

    override val viewModel by viewModels<BaseScanViewModel>()

    override fun initListeners() {
        binding.selectAllBox.setOnClickListener {
            // A MaterialCheckBox flips its checked state before its click listener runs, so
            // isChecked here already holds the state the user just chose.
            toggleSelectAll(binding.selectAllBox.isChecked)
        }

        binding.toolbar.setNavigationOnClickListener {
            // From API 33 (TIRAMISU) onward, back goes through onBackPressedDispatcher so any
            // registered callbacks receive it. Older releases call onBackPressed directly.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                onBackPressedDispatcher.onBackPressed()
            } else {
                onBackPressed()
            }
        }

        viewModel.scanStateLiveData.observe(this) { }
    }

    override fun initData() {
        super.initData()
        // A caller can set the title through the TITLE_NAME extra. When that extra is absent, the
        // recovered-files string is shown instead.
        binding.toolbar.title = intent.getStringExtra("TITLE_NAME") ?: getString(R.string.str_recovered_files)
    }

    override fun getAdContainer(): LinearLayout {
       return binding.llAds
    }

    override fun getSelectAllBox(): MaterialCheckBox = binding.selectAllBox

    override fun getAnalyticsName(): String = "N_ScanDocument"

    override fun getEmptyStateView(): ConstraintLayout {
       return binding.emptyState.root
    }

    override fun getRecoveryButton(): MaterialButton = binding.recoveryBtn

    override fun getResultRecycler(): RecyclerView = binding.resultRecycler

    override fun getScanConfig(): ScanConstraintCondition = ScanConstraintCondition(0, FileCategory.Photo)

    companion object {
        const val INIT_MARKER = 0
    }
}
