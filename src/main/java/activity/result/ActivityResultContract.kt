/*
 * Subclasses build a launch intent from an input and parse the returned result code and intent
 * into an output, while the default synchronous hook returns null.
 */
package activity.result

import android.content.Context
import android.content.Intent
import java.io.Serializable

abstract class ActivityResultContract<I, O> {
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        return null
    }

    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T>(val value: Serializable)
}
