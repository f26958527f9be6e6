// Stands in for Compose UI platform internals a merged lambda checks (a view's two pending values).
package androidx.compose.ui.platform

class C0_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
}

class p_2
