package motion

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import file.recovery.R
import file.recovery.feature.widget.MediaRankLayout

/** Views of scan_complete, the dialog shown when a scan ends. */
class ScanCompleteBinding(
    val root: ConstraintLayout,
    val topView: View,
    val iconImage: AppCompatImageView,
    val contentLayout: LinearLayout,
    val totalCountText: AppCompatTextView,
    val mediaRankLayout: MediaRankLayout,
    val hintText: AppCompatTextView,
    val mainButton: MaterialButton,
    val actionButton: MaterialButton,
    val alternateActionButton: MaterialButton,
    val adContainer: LinearLayout
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ScanCompleteBinding {
            // The root must be a ConstraintLayout, and mediaRankLayout must inflate as the app's
            // MediaRankLayout, or this throws.
            val root = inflater.inflate(R.layout.scan_complete, null, false) as ConstraintLayout
            // The ids come from scan_complete. Kotlin's non-null parameter checks turn any absent
            // id into a NullPointerException here.
            return ScanCompleteBinding(
                root,
                root.findViewById(R.id.topView),
                root.findViewById(R.id.iconImage),
                root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.totalCountText),
                root.findViewById(R.id.mediaRankLayout),
                root.findViewById(R.id.hintText),
                root.findViewById(R.id.mainButton),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.alternateActionButton),
                root.findViewById(R.id.adContainer)
            )
        }
    }
}
