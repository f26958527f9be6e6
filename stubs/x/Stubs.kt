// Stands in for a Compose internal object whose flag a merged lambda clears.
package x

class i_2 {
    @JvmField var f: Boolean = false
}
