package motion

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import file.recovery.R

/** Views of scan_document_group, shared by the five group-by-folder screens. */
class ScanDocumentGroupBinding(
    val root: ConstraintLayout,
    val toolbar: Toolbar,
    val llAds: LinearLayout,
    val resultRecycler: RecyclerView,
    val loading: LoadingBinding
) {
    /** The empty-state include shown while no folder is listed. */
    class LoadingBinding(val root: ConstraintLayout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ScanDocumentGroupBinding {
            // Inflated detached. The caller attaches it. A non-ConstraintLayout root throws
            // ClassCastException.
            val root = inflater.inflate(R.layout.scan_document_group, null, false) as ConstraintLayout
            // R.id.loading must exist and be a ConstraintLayout. A null fails the non-null
            // parameter check.
            return ScanDocumentGroupBinding(
                root,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.llAds),
                root.findViewById(R.id.resultRecycler),
                LoadingBinding(root.findViewById(R.id.loading))
            )
        }
    }
}
