package input.type

import J.Z0_2
import J.k1_2

class InputTypeState(value: InputType) : InputTypeProvider {
    val stateHolder = run {
        val policy = k1_2.a
        Z0_2.b(value, policy)
    }

    /**
     * Unwraps the held InputType to its raw Int, e.g. 2 for Keyboard.
     */
    override fun getInputType(): Int {
        return (this.stateHolder.value as InputType).value
    }
}
