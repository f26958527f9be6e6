package store

import android.content.Context
import app.util5.AppLinks
import utils.StoreType

/** The rate dialog's names for the app's store opener, [AppLinks]. */
object StoreLinks {
    /**
     * Each entry maps onto the StoreType of the same name.
     */
    enum class Type(val store: StoreType) {
        Market(StoreType.Market),
        GooglePlay(StoreType.GooglePlay)
    }

    /** The app's store page; the store lists the app under the id in [AppLinks.storeUrl], whatever this build's package. */
    fun build(type: Type, packageName: String): String = AppLinks.storeUrl(type.store)

    /** Opens [link] in a store app, or any app that takes it; false when none can. */
    fun openInStore(context: Context, link: String): Boolean = AppLinks.openInStore(context, link)
}
