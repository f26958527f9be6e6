// Stand-in for Digital Turbine Ignite's bound service interface.
package ignite;

public interface IgniteService {
    String version() throws Exception;
}
