// Stands in for activity-compose's BackHandler as compiled code calls it (enabled, onBack, composer, changed); no Compose back dispatch runs in this app.
package navigation

import androidx.compose.runtime.Composer

object BackHandlers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
    }
}
