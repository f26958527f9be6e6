/*
 * Holds the LiveData that the loaders post to: recycle-bin pictures, created lazily, and a
 * nullable album-picked file.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import file.recovery.data.bean.IRecoveryFile

class PhotoEnhanceMainViewModel : BaseViewModel() {

    val recycleBinPictures by lazy { MutableLiveData<ArrayList<IRecoveryFile>>() }

    val albumSelectFile = MutableLiveData<IRecoveryFile?>()

    override fun loadData() {
    }
}
