package file.recovery.compat;

/**
 * Returns the given check unchanged, as the same instance.
 */
public final class IdentityTransformer implements PlatformCheckTransformer {
    public IdentityTransformer() {}

    @Override
    public final PlatformCheck transform(PlatformCheck PlatformCheck) {
        return PlatformCheck;
    }
}
