// Stands in for Firebase Remote Config's ConfigCacheClient: one cached config container (none until something is stored).
package H7;

import com.google.firebase.remoteconfig.internal.b_2;

public class e_2 {
    public b_2 container;

    /** The cached container, or null when nothing was fetched, activated or set as defaults. */
    public b_2 c() {
        return container;
    }
}
