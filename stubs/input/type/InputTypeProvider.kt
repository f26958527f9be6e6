// Stand-in for Compose UI's InputModeManager in the Int-valued shape this copy uses.
package input.type

interface InputTypeProvider {
    fun getInputType(): Int
}
