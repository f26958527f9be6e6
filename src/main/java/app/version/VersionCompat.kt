/*
 * Reads the platform SDK level reflectively, once, when BuildVersion is first accessed, and
 * exposes it as a nullable Int.
 */
package app.version

import exception.suppression.SuppressingThrowableStrategy

public class VersionCompat : SuppressingThrowableStrategy() {
    object BuildVersion {
        // Read reflectively; null when unavailable or not positive
        @JvmField
        val SDK_INT: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildVersionClass.getField("SDK_INT")
            // as? turns a field value that is not an Int into null instead of throwing.
            sdkIntField.get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
