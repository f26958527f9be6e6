package motion

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import file.recovery.R

/** Views of recycle_bin, the recovered-files screen. */
class RecycleBinBinding(
    val root: ConstraintLayout,
    val toolbar: Toolbar,
    val tvTip: TextView,
    val recyclerView: RecyclerView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RecycleBinBinding {
            // No parent and no attaching. The cast throws ClassCastException if the root of
            // recycle_bin is not a ConstraintLayout.
            val root = inflater.inflate(R.layout.recycle_bin, null, false) as ConstraintLayout
            // A missing id throws NullPointerException from the constructor's non-null parameter
            // checks.
            return RecycleBinBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.tvTip), root.findViewById(R.id.recyclerView))
        }
    }
}
