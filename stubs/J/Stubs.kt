// Stands in for Compose runtime internals under their renamed names (Composer, ComposerImpl, RecomposeScopeImpl,
// Updater); no composition runs through them here: nothing is remembered and no group is skipped.
package J

interface h_2 {
    fun f(key: Int): j_2

    object a_2 {
        @JvmField val a: Any = Any()
    }
}

open class j_2 : h_2 {
    @JvmField var K: Boolean = false
    @JvmField var x: Boolean = false
    override fun f(key: Int): j_2 = this
    fun B(value: Any?): Boolean = true
    fun c(value: Int): Boolean = true
    fun a(value: Boolean): Boolean = true
    fun g(): Boolean = false
    fun w() {}
    fun C(key: Any?): Any? = null
    fun p(key: Int) {}
    fun X(): Any? = h_2.a_2.a
    fun x0(value: Any?) {}
    fun O(end: Boolean) {}
    fun t() {}
    fun x(factory: () -> Any?) {}
    fun j() {}
    fun b() {}
    fun Q(): E0_2? = null
}

class E0_2 {
    @JvmField var d: Any? = null
}

object l1_2 {
    @JvmStatic
    fun a(composer: j_2, key: Any?, value: Any?) {}
}
