// Stands in for Compose UI's ComposeUiNode.Companion under its renamed name: the node constructor and setter keys.
package o0

class a_2 {
    object a_3 {
        @JvmField val b_4: h_2.a = h_2.a { null }
        @JvmField val c_4: Any = Any()
        @JvmField val d_4: Any = Any()
        @JvmField val e_4: Any = Any()
        @JvmField val f: Any = Any()
        @JvmField val g: Any = Any()
    }
}
