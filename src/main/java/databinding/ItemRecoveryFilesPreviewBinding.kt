package databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView

/** Views of item_recovery_files_preview, bound by ContentAdapter. */
class ItemRecoveryFilesPreviewBinding(
    val root: ConstraintLayout,
    val nameText: AppCompatTextView,
    val dateText: AppCompatTextView,
    val sizeText: AppCompatTextView,
    val thumbnail: ShapeableImageView
)
