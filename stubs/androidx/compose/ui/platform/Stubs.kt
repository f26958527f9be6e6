// Stands in for Compose UI platform internals under their renamed names: a view's two pending values, the composition-local keys and ViewConfiguration.
package androidx.compose.ui.platform

class C0_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}

class p_2

object Y_2 {
    @JvmField val e_4: Any = Any()
    @JvmField val h_4: Any = Any()
    @JvmField val k_3: Any = Any()
    @JvmField val o_4: Any = Any()
}

interface M0_2
