package action

/** Kind 1: after the recover interstitial, hands the selection on to the recovery screen. */
class RecoveryAction(private val next: () -> Any?, private val kind: Int) : () -> Unit {
    /**
     * The value next returns is ignored, and kind is not read here.
     */
    override fun invoke() {
        next()
    }
}
