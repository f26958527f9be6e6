// Stand-in for a Compose UI internal placement callback (told the coordinates a modifier was placed with).
package m0

import o0.q_2

interface u_2 {
    fun E(coordinates: q_2)
}
