// Stands in for Compose UI's pointerInput modifier under its renamed name: no pointer input is handled.
package k0

object D_2 {
    @JvmStatic
    fun a(modifier: U.i_2, key: Any?, block: Any?): U.i_2 = modifier
}
