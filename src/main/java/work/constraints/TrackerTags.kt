/*
 * Holds the prefixed logging tag, built once when the object is first used.
 */
package work.constraints

import androidx.work.Logger

object TrackerTags {

    val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
