/*
 * Builds the local CacheDataSource, an AndroidLocalCacheDataSource, from the registry's CreateFile
 * and GetFileExtensionFromUrl and creates a new one on each call. RemoteCacheDataSourceProducer
 * returns the same CacheDataSource type from these two dependencies plus a dispatcher and an
 * HttpClient.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl

import kotlin.jvm.internal.Lambda

internal class LocalCacheDataSourceProducer(
    private val registry: ServicesRegistry
) : Lambda<CacheDataSource>(0), Producer<CacheDataSource> {

    override fun invoke(): CacheDataSource {
        return AndroidLocalCacheDataSource(
            createFile = registry.resolveService(key = ServiceKey("", CreateFile::class)),
            getFileExtensionFromUrl = registry.resolveService(
                key = ServiceKey("", GetFileExtensionFromUrl::class)
            )
        )
    }
}
