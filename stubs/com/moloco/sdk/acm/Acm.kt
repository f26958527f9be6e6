// Stand-in for Moloco's ACM metrics tracker (events go nowhere).
package com.moloco.sdk.acm

class AcmEvent(val name: String)

object AcmTracker {
    fun track(event: AcmEvent) {}
}
