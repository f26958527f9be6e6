/*
 * Process-wide singleton holding an untyped nullable list, null until something assigns it.
 */
package app.model

object PendingFileCache {
    var items: ArrayList<Any?>? = null
}
