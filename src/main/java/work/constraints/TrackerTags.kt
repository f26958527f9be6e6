package work.constraints

import androidx.work.l_2

object TrackerTags {

    /**
     * Computed once, on first access to the object.
     */
    val tag: String = l_2.f("WorkConstraintsTracker")
}
