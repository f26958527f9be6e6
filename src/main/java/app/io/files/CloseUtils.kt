/*
 * Closes a nullable Closeable; when a cause is given, a failure while closing is added to it as
 * suppressed.
 */
package app.io.files

import java.io.Closeable

inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
