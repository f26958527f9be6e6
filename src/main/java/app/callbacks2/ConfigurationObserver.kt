/*
 * Lets callers register and unregister listeners that receive the new Configuration whenever it
 * changes.
 */
package app.callbacks2

import android.content.res.Configuration
import androidx.core.util.Consumer as ValueListener

interface ConfigurationObserver {

    fun addOnConfigurationChangedListener(listener: ValueListener<Configuration>)

    fun removeOnConfigurationChangedListener(listener: ValueListener<Configuration>)
}
