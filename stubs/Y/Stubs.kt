// Stands in for Compose UI's Offset under its renamed name: a packed position and the zero offset.
package Y

class d_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0L
    }
}
