package screens

import android.view.View
import app.screens.RestoreEntranceClickHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import file.recovery.feature.main.activity.MainActivity

/** A tap on a home tile: the tile's position is the restore entrance kind. */
class CategoryClickListener(@JvmField val activity: MainActivity, @JvmField val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is passed on as the entrance kind, so the adapter's tile order must match
        // those kinds.
        RestoreEntranceClickHandler(position, activity).invoke()
    }
}
