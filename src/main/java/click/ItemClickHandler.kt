package click

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import file.recovery.data.bean.Picture
import file.recovery.data.bean.Video
import file.recovery.feature.scan.activity.RecentFileActivity
import model.FileEntry

/** Kind 20: a tap on a recent file previews it: pictures and videos in their players, other files in the file preview. */
class ItemClickHandler(private val activity: RecentFileActivity, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows that are not a FileEntry are ignored.
        val entry = adapter.data[position] as? FileEntry ?: return
        // The branch goes by the file's runtime class: Picture, then Video, then everything else.
        when (val file = entry.recoveryFile) {
            is Picture -> activity.viewFile(file)
            is Video -> activity.openFileDirect(file)
            else -> activity.openFileForPreview(file)
        }
    }
}
