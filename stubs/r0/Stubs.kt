// Stands in for Compose UI's semantics modifier under its renamed name: the modifier is returned unchanged.
package r0

object p_2 {
    @JvmStatic
    fun a(modifier: U.i_2, mergeDescendants: Boolean, properties: Any?): U.i_2 = modifier
}
