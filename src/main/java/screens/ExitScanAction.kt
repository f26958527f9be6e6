package screens

/** What runs after the exit-scan interstitial on the home screen: the user is already home. */
class ExitScanAction : () -> Unit {
    /**
     * Left empty: once the user is home, nothing remains to run.
     */
    override fun invoke() {
    }
}
