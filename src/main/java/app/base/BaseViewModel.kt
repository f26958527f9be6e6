package app.base

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import app.analytics2.AppContext

/**
 * Subclasses supply loadData, which runs when the view model is cleared.
 */
abstract class BaseViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun getAppResources(): Resources = AppContext.app.resources
    }

    /**
     * Final so subclasses cannot bypass loadData.
     */
    final override fun onCleared() {
        loadData()
    }

    abstract fun loadData()
}
