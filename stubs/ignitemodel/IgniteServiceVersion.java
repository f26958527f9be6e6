// Stand-in for Digital Turbine Ignite's service version model.
package ignitemodel;

public final class IgniteServiceVersion {
    public final boolean supported;
    public final String version;

    public IgniteServiceVersion(boolean supported, String version) {
        this.supported = supported;
        this.version = version;
    }
}
