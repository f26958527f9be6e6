/*
 * Records one throwable as suppressed by another through Throwable.addSuppressed. When the SDK
 * level read by reflection is below 19, it uses the inherited SuppressionHelper behaviour instead.
 */
package exception.suppression

import util.SuppressionHelper

open class SuppressingThrowableStrategy : SuppressionHelper() {

    final override fun reportSuppressed(cause: Throwable, exception: Throwable) {
        val androidSdk = AndroidSdkVersion.sdkInt
        // A null level, such as when running off Android, takes the addSuppressed path.
        if (androidSdk != null && androidSdk < 19) {
            return super.reportSuppressed(cause, exception)
        }

        cause.addSuppressed(exception)
    }

    // SDK level read by reflection; null when it cannot be read or is not positive.
    object AndroidSdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntVar = buildVersionClass.getField("SDK_INT")
            sdkIntVar[null] as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
