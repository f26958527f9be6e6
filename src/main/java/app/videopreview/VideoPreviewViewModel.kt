/*
 * Holds preview playback state across activity recreation: position, playing flag, duration and
 * the pending reset request.
 */
package app.videopreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoPreviewViewModel : ViewModel() {
    val position = MutableLiveData<Int>()
    val playing = MutableLiveData<Boolean>()
    var durationMs: Int? = null
    var needsReset = false
}
