/*
 * Audio scan screen built on BaseScanActivity. It contributes no scan logic of its own. Instead it
 * hands the base class its layout's views through the getter overrides: ad container, select-all
 * box, recovery button, empty state and result list. It also supplies a ScanConstraintCondition of
 * 2 with FileCategory.Audio and the analytics name "N_ScanAudio". Its own code adds only the
 * select-all and back-arrow listeners and the toolbar title.
 */
package file.recovery.feature.scan.activity

import android.view.View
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
import motion.ScanAudioBinding
import scan.viewmodel.BaseScanViewModel

class ScanAudioActivity : BaseScanActivity() {
    /**
     * Resolved with viewModels, so the instance is tied to this activity and kept across
     * configuration changes.
     */
    override val viewModel: BaseScanViewModel by viewModels<BaseScanViewModel>()

    /**
     * Inflated on first access, which createContentView triggers when it returns the root.
     */
    private val binding: ScanAudioBinding by lazy { ScanAudioBinding.inflate(layoutInflater) }

    override fun initListeners() {
        binding.selectAllBox.setOnClickListener {
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // is the new state that select-all should apply.
            toggleSelectAll(binding.selectAllBox.isChecked)
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews() {
        // The base setup runs first, and then the toolbar title is set.
        super.initViews()
        // Uses the "TITLE_NAME" extra when present; otherwise it falls back to the
        // select_a_file_group string.
        binding.toolbar.setTitle(intent.getStringExtra("TITLE_NAME") ?: getString(R.string.select_a_file_group))

    }

    override fun releaseResources() {

    }
    override fun getAnalyticsName(): String {
        return "N_ScanAudio"
    }
    override fun getAdContainer(): LinearLayout {
        return binding.llAds
    }

    override fun getSelectAllBox(): MaterialCheckBox {
        return binding.selectAllBox
    }

    override fun getScanConfig(): ScanConstraintCondition {
        // Passes the same values as ScanAudioGroupByFolderActivity's getScanData.
        return ScanConstraintCondition(
            2,
            FileCategory.Audio
        )
    }

    override fun getRecoveryButton(): MaterialButton {
        return binding.recoveryBtn
    }
    override fun getEmptyStateView(): ConstraintLayout {
        // The cast requires the empty-state layout's root to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        return binding.emptyState.root as ConstraintLayout
    }
    override fun getResultRecycler(): RecyclerView {
        return binding.resultRecycler
    }
    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
