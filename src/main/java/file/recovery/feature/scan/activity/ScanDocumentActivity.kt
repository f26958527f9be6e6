/*
 * Document scan screen built on BaseScanActivity. It hands the base class the ad container,
 * select-all box, recovery button, empty state and result list from its own layout. It also
 * supplies a ScanConstraintCondition of 3 with FileCategory.Document and the analytics name
 * "N_ScanDocument". It differs from ScanAudioActivity in these values and in routing the
 * select-all click through a DebugClickDispatcher instead of a lambda.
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
import motion.ScanDocumentBinding
import scan.viewmodel.BaseScanViewModel
import ui.listitem.DebugClickDispatcher

class ScanDocumentActivity : BaseScanActivity() {
    override val viewModel: BaseScanViewModel by viewModels<BaseScanViewModel>()
    private val binding: ScanDocumentBinding by lazy { ScanDocumentBinding.inflate(layoutInflater) }

    override fun initListeners() {
        // The listener is a DebugClickDispatcher built from this activity and 8, rather than an
        // inline lambda.
        binding.selectAllBox.setOnClickListener(DebugClickDispatcher(this, 8))

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /** The select-all box's click (DebugClickDispatcher kind 8). */
    fun onActionButtonClick() {
        // When the click is handled, the checkbox has already toggled, so isChecked gives the
        // state that should apply to all results.
        toggleSelectAll(binding.selectAllBox.isChecked)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        // Falls back to the select_a_file_group string when the "TITLE_NAME" extra is absent.
        binding.toolbar.setTitle(intent.getStringExtra("TITLE_NAME") ?: getString(R.string.select_a_file_group))
    }

    override fun releaseResources() {

    }



    override fun getAnalyticsName(): String {
        return "N_ScanDocument"
    }
    override fun getAdContainer(): LinearLayout {
        return binding.llAds
    }

    override fun getSelectAllBox(): MaterialCheckBox {
        return binding.selectAllBox
    }

    override fun getScanConfig(): ScanConstraintCondition {
        // Document screens pass 3 and FileCategory.Document, where the audio screens pass 2 and
        // FileCategory.Audio.
        return ScanConstraintCondition(
            3,
            FileCategory.Document
        )
    }

    override fun getRecoveryButton(): MaterialButton {
        return binding.recoveryBtn
    }
    override fun getEmptyStateView(): ConstraintLayout {
        // The cast throws ClassCastException if the empty-state root is not a ConstraintLayout.
        return binding.emptyState.root as ConstraintLayout
    }
    override fun getResultRecycler(): RecyclerView {
        return binding.resultRecycler
    }
    companion object {
        const val DEFAULT_VALUE : Int = 0
    }
}
