// Stand-in for Digital Turbine Ignite's component interface.
package ignite;

public interface IgniteComponent {
    String getVersion();

    String getServiceName();

    boolean isEnabled();
}
