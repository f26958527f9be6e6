// Stands in for Compose foundation's text-layout internals: the layout state, its controller and drag observer
// (the state holds no layout result here, so no drag is out of the text's bounds).
package F

class s_2(@JvmField var b: Long) {
    @JvmField var d: o0.h_2? = null
}

class k_2(@JvmField val a: s_2) {
    companion object {
        @JvmStatic
        fun a(controller: k_2, start: Long, end: Long): Boolean = false
    }
}

class p_2(@JvmField val c: k_2, @JvmField val d: G.c_2) {
    @JvmField var a: Long = 0L
    @JvmField var b: Long = 0L
}
