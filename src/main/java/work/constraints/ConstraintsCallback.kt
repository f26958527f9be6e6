/*
 * A callback pair that tells a listener which work specs currently meet or fail their constraints.
 */
package work.constraints

import androidx.work.impl.model.WorkSpec

interface ConstraintsCallback {
    fun onConstraintsMet(workSpecs: ArrayList<WorkSpec>)

    fun onConstraintsNotMet(workSpecs: List<WorkSpec>)
}
