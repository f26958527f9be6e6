package work.constraint

import work.constraint.c_2
import h2.h_2
import j2.w_2

class DeviceIdleConstraint(tracker: h_2<Boolean>) :
    c_2<Boolean>(tracker) {
    override fun b(workSpec: w_2): Boolean {
        // Returns workSpec.j.e unchanged.
        return workSpec.j.e
    }

    override fun c(value: Boolean): Boolean {
        // Inverted: a true tracked value gives false.
        return !value
    }
}
