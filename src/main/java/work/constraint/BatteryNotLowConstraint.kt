package work.constraint

import work.constraint.c_2
import h2.h_2
import j2.w_2

class BatteryNotLowConstraint(tracker: h_2<Boolean>) :
    c_2<Boolean>(tracker) {
    /**
     * Returns workSpec.j.b unchanged.
     */
    override fun b(workSpec: w_2): Boolean {
        return workSpec.j.b
    }

    /**
     * Inverted: a true tracked value gives false.
     */
    override fun c(value: Boolean): Boolean {
        return !value
    }
}
