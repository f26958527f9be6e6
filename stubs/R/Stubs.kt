// Stands in for Compose's rememberSaveable and Saver under their renamed names: nothing is saved, so the initial value is used.
package R

object d_2 {
    @JvmStatic
    fun a(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: J.j_2, changed: Int): Any? = init()
}

object i_2 {
    @JvmStatic
    fun a(save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): Any = Pair(save, restore)
}
