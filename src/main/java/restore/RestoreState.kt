package restore

import androidx.lifecycle.MutableLiveData
import app.files.recovery.ApiConstants
import app.model.ProductResult

/** One recovery run: where the copies go, whether it was cancelled, and its progress. */
class RestoreState {
    val outputPath: String = ApiConstants.RECOVERY_DIR

    /**
     * Volatile so a cancel set on one thread is seen by the thread doing the copying.
     */
    @Volatile
    var cancelled: Boolean = false

    /**
     * The LiveData is created only on first access.
     */
    val liveDataLazy: Lazy<MutableLiveData<ProductResult<Int, String>>> = lazy { MutableLiveData<ProductResult<Int, String>>() }
}
