// Stand-in for Compose UI's internal node coordinator: the layout coordinates it carries.
package o0

open class q_2(@JvmField val e: h_2)
