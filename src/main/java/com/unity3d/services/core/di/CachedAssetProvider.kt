/*
 * Builds a GetCachedAsset use case from three services in the registry: the cache repository, the
 * Android Context and CacheWebViewAssets.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetCachedAsset

internal class CachedAssetProvider(private val registry: ServicesRegistry) :
    () -> GetCachedAsset {
    override fun invoke(): GetCachedAsset {
        // Kotlin evaluates these arguments in order. Each cast throws ClassCastException if the
        // registry returns an object of another type under that key.
        return GetCachedAsset(
            registry.resolveService(
                ServiceKey("", CacheRepository::class)
            ) as CacheRepository,
            registry.resolveService(
                ServiceKey("", Context::class)
            ) as Context,
            registry.resolveService(
                ServiceKey("", CacheWebViewAssets::class)
            ) as CacheWebViewAssets
        )
    }
}
