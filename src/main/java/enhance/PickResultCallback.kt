package enhance

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import file.recovery.feature.photoenhancer.activity.PhotoEnhanceMainActivity
import viewmodel.GetAlbumSelectFile

/** The system photo picker's answer (kind 1): a picked photo is turned into a file for the enhancer. */
class PickResultCallback(private val activity: PhotoEnhanceMainActivity, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        // Closing the picker without a choice changes nothing.
        val uri = result ?: return
        // Each pick starts a new load that feeds the activity's view model.
        GetAlbumSelectFile(uri, activity.viewModel).load()
    }
}
