// Stands in for Compose foundation's text-selection internals (SelectionRegistrar, its helpers and composition locals).
package G

interface c_2 {
    val b: Map<Long, Any?>
    fun a(): Long
    fun d()
    fun e()
    fun j()
}

object d_2 {
    @JvmField val a_5: Any = Any()

    @JvmStatic
    fun a(registrar: c_2?, selectableId: Long): Boolean = registrar?.b?.containsKey(selectableId) == true
}

object f_2 {
    @JvmField val a_5: Any = Any()
}

class e_2(@JvmField val b: Any?)
