package ads;

/**
 * The remote UMP test entry matching this device's advertising id: whether consent is tested as
 * in the EEA, and whether UMP is on at all.
 */
public final class RCUmpTestDataItem {
    /**
     * Both flags stay false unless they are set.
     */
    public boolean debugEeaEnabled;
    public boolean isUmpEnabled;
}
