/*
 * Builds package-info query flags with no flag bits set, so a lookup using them asks for none of
 * the optional package details.
 */
package app.dispatch3;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static android.content.pm.PackageManager.PackageInfoFlags getAllPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
