// Stands in for a Moloco ad-renderer view factory: the ad view is a plain empty view.
package factory

import android.content.Context
import android.view.View

class AdViewFactory(val kind: Int, val first: Any?, val second: Any?) : (Context) -> View {
    override fun invoke(context: Context): View = View(context)
}
