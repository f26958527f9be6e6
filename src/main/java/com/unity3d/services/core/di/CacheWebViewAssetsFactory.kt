/*
 * Supplies a CacheWebViewAssets by constructing AndroidCacheWebViewAssets from the CacheRepository
 * and SessionRepository held in the ServicesRegistry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets
import com.unity3d.ads.core.domain.CacheWebViewAssets

internal class CacheWebViewAssetsFactory(
    private val registry: ServicesRegistry
): () -> CacheWebViewAssets {
    /**
     * Both repositories are looked up on every call rather than when the factory is created, so
     * they must be registered before this runs.
     */
    override fun invoke(): CacheWebViewAssets {
        return AndroidCacheWebViewAssets(
            cacheRepository = registry.resolveService(ServiceKey("",CacheRepository::class)),
            sessionRepository = registry.resolveService(ServiceKey("",SessionRepository::class))
        )
    }
}
