package callbacks

/** Kind 2: after the open-file interstitial, opens the file's preview. */
class EnhanceActionCallback(private val next: () -> Any?, private val kind: Int) : () -> Unit {
    /**
     * Each call runs next() once and drops its result.
     */
    override fun invoke() {
        next()
    }
}
