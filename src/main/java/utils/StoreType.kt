package utils

/** The app's two store links (AppLinks.storeUrl): the market: scheme, or the Google Play web page. */
enum class StoreType {
    /**
     * Each value is matched by a StoreLinks.Type entry of the same name.
     */
    Market,
    GooglePlay
}
