// Stand-in for Compose UI's internal layout coordinates type.
package o0

interface h_2 {
    fun m(): Boolean

    fun interface a {
        fun invoke(): Any?
    }
}
