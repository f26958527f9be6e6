package motion

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import file.recovery.R

/** Views of scan_files on the photo folder screen: the file list, select all, recover button and empty state. */
class ScanPhotoBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val emptyState: EmptyStateBinding,
    @JvmField val llAds: LinearLayout,
    @JvmField val recoveryBtn: MaterialButton,
    @JvmField val resultRecycler: RecyclerView,
    @JvmField val selectAllBox: MaterialCheckBox,
    @JvmField val toolbar: Toolbar
) {
    /**
     * The photo screen's emptyState wrapper. A null or non-ConstraintLayout view fails at
     * construction.
     */
    class EmptyStateBinding(@JvmField val root: ConstraintLayout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ScanPhotoBinding {
            // scan_files is also inflated by the audio, video, document and zip bindings. Keep its
            // ids in step with all of them.
            val root = inflater.inflate(R.layout.scan_files, null, false) as ConstraintLayout
            return ScanPhotoBinding(
                root,
                EmptyStateBinding(root.findViewById(R.id.emptyState)),
                root.findViewById(R.id.llAds),
                root.findViewById(R.id.recoveryBtn),
                root.findViewById(R.id.resultRecycler),
                root.findViewById(R.id.selectAllBox),
                root.findViewById(R.id.toolbar)
            )
        }
    }
}
