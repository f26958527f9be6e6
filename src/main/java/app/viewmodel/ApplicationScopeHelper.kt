/*
 * Resolves a Hilt entry point of the requested type from the Application that owns any given
 * context.
 */
package app.viewmodel

import ads2.AdHelpers
import android.app.Application
import android.content.Context
import android.content.ContextWrapper

object ApplicationScopeHelper {
    /**
     * The applicationContext is used directly when it is an Application; otherwise baseContext
     * links are followed until one is found. A context chain that ends without an Application
     * throws IllegalStateException. EntryPoints.get then returns the Application's Hilt component
     * as the requested interface type.
     */
    fun <T> create(context: Context, type: Class<T>): T {
        val appContext = context.applicationContext
        val app = when (appContext) {
            is Application -> appContext
            else -> {
                // Unwrap context wrappers until the Application is reached
                var candidate = appContext
                while (candidate !is Application) {
                    if (candidate is ContextWrapper) {
                        candidate = candidate.baseContext
                    } else {
                        throw IllegalStateException("Could not find an Application in the given context: $appContext")
                    }
                }
                candidate
            }
        }
        return dagger.hilt.EntryPoints.get(app, type)
    }
}
