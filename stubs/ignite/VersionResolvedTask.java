// Stand-in for Digital Turbine Ignite's callback run once the service version is known.
package ignite;

public interface VersionResolvedTask extends Runnable {
}
