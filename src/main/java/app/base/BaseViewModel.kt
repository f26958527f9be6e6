package app.base

import android.content.res.Resources

import androidx.lifecycle.S_2

import file.recovery.application.MainApplication

/**
 * Subclasses supply loadData, which runs whenever c is called.
 */
abstract class BaseViewModel : S_2() {
    companion object {
        @JvmStatic
        fun getAppResources(): Resources = MainApplication.Companion.getInstance().resources
    }

    /**
     * Final so subclasses cannot bypass loadData.
     */
    final override fun c() {
        loadData()
    }

    abstract fun loadData()
}
