package filerestore

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.model.ProductResult
import restore.RestoreState

/**
 * 文件恢复 ViewModel
 */
class RecoveryFileViewModel : BaseViewModel() {

    /**
     * 恢复状态，使用 RestoreState 中的 liveDataLazy 来管理恢复进度
     */
    val stateLazy: Lazy<RestoreState> = lazy(stateInitializer)

    /**
     * 恢复进度数据（直接使用 State 的资源数据）
     * 返回 ProductResult<Int, String>，包含恢复的文件数量
     */
    val resourceLiveData: MutableLiveData<ProductResult<Int, String>> = stateLazy.value.liveDataLazy.value as MutableLiveData<ProductResult<Int, String>>

    /**
     * Left empty: restore runs only when restoreFiles is called.
     */
    override fun loadData() {
        // 不需要自动加载数据
    }
}

/**
 * RestoreState 的初始化函数，用于 lazy 委托
 */
private val stateInitializer: () -> RestoreState = ::RestoreState
