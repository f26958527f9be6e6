package ads;

/** Ad scene names shared by several screens. */
public final class CommonAdId {
    /** The interstitial shown when the scan-complete dialog's main button returns home. */
    public static final String RESULT_HOME_BACK_INTERSTITIAL = "I_ResultHomeBack";

    /**
     * This class holds constants only and is never instantiated.
     */
    private CommonAdId() {
    }
}
