package motion

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import file.recovery.R
import file.recovery.feature.widget.MediaRankLayout

/** Views of scan_loading, the dialog shown while a scan runs. */
class ScanLoadingBinding(
    val root: ConstraintLayout,
    val actionButton: MaterialButton,
    val mediaRankLayout: MediaRankLayout,
    val adContainer: LinearLayout,
    val loadingText: AppCompatTextView,
    val statusText: AppCompatTextView,
    val progressText: AppCompatTextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ScanLoadingBinding {
            // The dialog content is inflated detached. A missing id in scan_loading throws
            // NullPointerException from the constructor's non-null checks.
            val root = inflater.inflate(R.layout.scan_loading, null, false) as ConstraintLayout
            return ScanLoadingBinding(
                root,
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.mediaRankLayout),
                root.findViewById(R.id.adContainer),
                root.findViewById(R.id.loadingText),
                root.findViewById(R.id.statusText),
                root.findViewById(R.id.progressText)
            )
        }
    }
}
