package app.base

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import file.recovery.application.MainApplication

/**
 * Subclasses supply loadData, which runs whenever c is called.
 */
abstract class BaseViewModel : ViewModel() {
    companion object {
        @JvmStatic
        fun getAppResources(): Resources = MainApplication.Companion.getInstance().resources
    }

    /**
     * Final so subclasses cannot bypass loadData.
     */
    final override fun onCleared() {
        loadData()
    }

    abstract fun loadData()
}
