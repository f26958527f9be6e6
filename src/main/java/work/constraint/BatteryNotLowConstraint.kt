// ConstraintController's constructor is internal to work-runtime, which this copy of its controllers extends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package work.constraint

import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class BatteryNotLowConstraint(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    /**
     * Returns workSpec.constraints.requiresBatteryNotLow() unchanged.
     */
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresBatteryNotLow()
    }

    /**
     * Inverted: a true tracked value gives false.
     */
    override fun isConstrained(value: Boolean): Boolean {
        return !value
    }
}
