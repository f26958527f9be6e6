package work.constraints

import j2.w_2

/**
 * The met list arrives as a mutable ArrayList; the not-met list is read-only.
 */
interface ConstraintsCallback {
    fun onConstraintsMet(workSpecs: ArrayList<w_2>)

    fun onConstraintsNotMet(workSpecs: List<w_2>)
}
