package adapters

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.recovery.core.bean.RecoveryFileInfo
import file.recovery.R

/** The home screen's recent lost files, with a "see more" footer. */
class FooterAdapter(layoutResId: Int, data: MutableList<RecoveryFileInfo>) :
    BaseQuickAdapter<RecoveryFileInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RecoveryFileInfo) {
        // The fileType codes 2, 4, 6 and 16 get the picture, video, audio and archive icons. Any
        // other code gets the generic file icon.
        val icon = when (item.fileType) {
            2 -> R.drawable.ic_picture
            4 -> R.drawable.ic_video_file
            6 -> R.drawable.ic_audio_file
            16 -> R.drawable.ic_zip
            else -> R.drawable.ic_file
        }
        holder.getView<AppCompatImageView>(R.id.home_recent_icon).setImageResource(icon)
        // When file is null, the name is set to null text and the row shows no name.
        holder.getView<AppCompatTextView>(R.id.home_recent_name).text = item.file?.name
    }
}
