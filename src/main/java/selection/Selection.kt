/*
 * Carries no state: any two Selection instances compare equal, and toString always reports a null
 * start and end with handles not crossed.
 */
package selection

class Selection {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Selection) {
            return false
        }
        return true
    }

    // Always fails: instances cannot be used as hash keys.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "Selection(start=null, end=null, handlesCrossed=false)"
    }
}
