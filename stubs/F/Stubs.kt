// Stands in for Compose foundation's text-layout internals: the layout params and state, their controller and drag
// observer (the state holds no layout result here, so no drag is out of the text's bounds).
package F

class r_2(
    @JvmField val a: t0.a_2,
    @JvmField val b: t0.s_2,
    @JvmField val c: Int,
    @JvmField val d: Boolean,
    @JvmField val e: Int,
    @JvmField val f: F0.c_2,
    @JvmField val g: y0.f_2.a_2,
)

class s_2(@JvmField var a_5: r_2, @JvmField var b: Long) {
    @JvmField var c: ((t0.q_2) -> Unit)? = null
    @JvmField var d: o0.h_2? = null
}

class k_2(@JvmField val a: s_2) {
    @JvmField var b: G.c_2? = null
    @JvmField var c: p_2? = null
    @JvmField var d: Any? = null
    @JvmField var e: U.i_2 = U.i_2.a_2.a
    @JvmField var f: U.i_2 = U.i_2.a_2.a
    @JvmField var g: U.i_2 = U.i_2.a_2.a

    companion object {
        @JvmStatic
        fun a(controller: k_2, start: Long, end: Long): Boolean = false
    }
}

class p_2(@JvmField val c: k_2, @JvmField val d: G.c_2) {
    @JvmField var a: Long = 0L
    @JvmField var b: Long = 0L
}

class m_2(key: Int, @JvmField val text: t0.a_2, @JvmField val controller: k_2)

class q_2(@JvmField val controller: k_2, @JvmField val observer: Any?)
