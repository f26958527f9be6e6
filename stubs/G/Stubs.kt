// Stands in for Compose foundation's text-selection internals (SelectionRegistrar and its helpers).
package G

interface c_2 {
    val b: Map<Long, Any?>
    fun a(): Long
    fun d()
    fun e()
    fun j()
}

object d_2 {
    @JvmStatic
    fun a(registrar: c_2?, selectableId: Long): Boolean = registrar?.b?.containsKey(selectableId) == true
}
