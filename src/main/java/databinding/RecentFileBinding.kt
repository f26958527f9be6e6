package databinding

import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.tabs.TabLayout
import file.recovery.R

/** Views of recent_file, the recent lost files screen: type tabs, the file grid, select all and recover. */
class RecentFileBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val typeTabLayout: TabLayout,
    @JvmField val btnRecovery: MaterialButton,
    @JvmField val lvFiles: RecyclerView,
    @JvmField val btnSelectAllRecovery: MaterialCheckBox,
    @JvmField val toolbar: Toolbar
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RecentFileBinding {
            // With no parent, the root's layout_ attributes are not turned into layout params.
            val root = inflater.inflate(R.layout.recent_file, null, false) as ConstraintLayout
            // A missing id gives null, and the constructor's non-null parameters then throw
            // NullPointerException.
            return RecentFileBinding(
                root,
                root.findViewById(R.id.typeTabLayout),
                root.findViewById(R.id.btnRecovery),
                root.findViewById(R.id.lvFiles),
                root.findViewById(R.id.btnSelectAllRecovery),
                root.findViewById(R.id.toolbar)
            )
        }
    }
}
