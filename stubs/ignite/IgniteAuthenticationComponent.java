// Stand-in for Digital Turbine Ignite's authentication component (no Ignite service on this device).
package ignite;

import ignitemodel.IgniteServiceVersion;

public class IgniteAuthenticationComponent {
    public IgniteService igniteService;
    public volatile IgniteServiceVersion serviceVersion;

    public boolean isServiceConnected() {
        return igniteService != null;
    }
}
