// Stands in for Firebase Remote Config's ConfigCacheClient under the name the remote-config engine reads it by.
package configvalues;

import com.google.firebase.remoteconfig.internal.b_2;

public class ConfigCache extends H7.e_2 {
    public b_2 getCached() {
        return c();
    }
}
