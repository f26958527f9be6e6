package util

import app.version.VersionCompat

/**
 * 单例容器，持有 [VersionCompat] 的共享实例。
 */
object SharedInstance {
    /**
     * 共享的 [VersionCompat] 实例
     */
    @JvmField
    val instance = VersionCompat()
}
