/*
 * Keeps the current InputType in Compose state with structural equality, so writing an equal value
 * is not recorded as a change; getInputType returns the wrapped Int.
 */
package input.type

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class InputTypeState(value: InputType) : InputTypeProvider {
    val stateHolder = run {
        val policy = structuralEqualityPolicy<InputType>()
        mutableStateOf(value, policy)
    }

    override fun getInputType(): Int {
        return (this.stateHolder.value as InputType).value
    }
}
