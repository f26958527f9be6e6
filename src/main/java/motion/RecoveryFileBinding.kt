package motion

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import file.recovery.R

/** Views of recovery_file: the recovery progress, then the result with its buttons. */
class RecoveryFileBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val progressLayout: LinearLayout,
    @JvmField val scanningFiles: AppCompatTextView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val progressText: AppCompatTextView,
    @JvmField val countText: AppCompatTextView,
    @JvmField val resultLayout: LinearLayout,
    @JvmField val resultText: AppCompatTextView,
    @JvmField val singleFileView: LinearLayout,
    @JvmField val multiFileView: LinearLayout,
    @JvmField val toOpenButton: AppCompatButton,
    @JvmField val selectAllButton: AppCompatButton,
    @JvmField val previewButton: AppCompatButton,
    @JvmField val doneButton: AppCompatButton,
    @JvmField val saveToPathTv: AppCompatTextView,
    @JvmField val adContainer: LinearLayout
) {
    /**
     * Inflated with no parent and never attached, so the root carries no container layout params
     * until the caller adds it, for example with setContentView.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RecoveryFileBinding {
            val root = inflater.inflate(R.layout.recovery_file, null, false) as ConstraintLayout
            // Every id must be in recovery_file. A null from findViewById fails Kotlin's non-null
            // parameter check on this constructor, so a missing view throws here rather than at
            // first use.
            return RecoveryFileBinding(
                root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.progressLayout),
                root.findViewById(R.id.scanningFiles),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.progressText),
                root.findViewById(R.id.countText),
                root.findViewById(R.id.resultLayout),
                root.findViewById(R.id.resultText),
                root.findViewById(R.id.singleFileView),
                root.findViewById(R.id.multiFileView),
                root.findViewById(R.id.toOpenButton),
                root.findViewById(R.id.selectAllButton),
                root.findViewById(R.id.previewButton),
                root.findViewById(R.id.doneButton),
                root.findViewById(R.id.saveToPathTv),
                root.findViewById(R.id.adContainer)
            )
        }
    }
}
