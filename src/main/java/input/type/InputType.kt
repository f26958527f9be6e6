/*
 * Wraps an input mode code: 1 reads as Touch, 2 as Keyboard, and any other value as Error.
 */
package input.type

@JvmInline
value class InputType(val value: Int) {
    override fun toString(): String {
        return if (this.value == 1) "Touch" else {
            if (this.value == 2) "Keyboard" else "Error"
        }
    }
}
