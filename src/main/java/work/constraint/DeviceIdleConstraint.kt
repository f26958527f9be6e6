// ConstraintController's constructor is internal to work-runtime, which this copy of its controllers extends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package work.constraint

import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class DeviceIdleConstraint(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        // Returns workSpec.constraints.requiresDeviceIdle() unchanged.
        return workSpec.constraints.requiresDeviceIdle()
    }

    override fun isConstrained(value: Boolean): Boolean {
        // Inverted: a true tracked value gives false.
        return !value
    }
}
