// Stands in for Compose UI's Modifier and materialize under their renamed names: modifiers chain, nothing is laid out.
package U

interface i_2 {
    /**
     * Drops other unless this is empty; Compose's then chains both modifiers.
     */
    fun Q(other: i_2): i_2 = if (this === a_2.a) other else this

    object a_2 {
        @JvmField val a: i_2 = object : i_2 {}
    }
}

object g_2 {
    @JvmStatic
    fun b(composer: J.j_2, modifier: i_2): Any? = modifier
}
