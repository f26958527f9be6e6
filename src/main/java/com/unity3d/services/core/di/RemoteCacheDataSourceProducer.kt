/*
 * Assembles the remote CacheDataSource, an AndroidRemoteCacheDataSource, from four registry
 * lookups made on each invoke call. It shares CreateFile and GetFileExtensionFromUrl with
 * LocalCacheDataSourceProducer and also takes an HttpClient and an IO dispatcher.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher

import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.services.core.network.core.HttpClient

import kotlin.jvm.internal.Lambda

internal class RemoteCacheDataSourceProducer(
    private val registry: ServicesRegistry
) : Lambda<CacheDataSource>(0), Producer<CacheDataSource> {

    override fun invoke(): CacheDataSource {
        return AndroidRemoteCacheDataSource(
            io = registry.resolveService(key = ServiceKey("io_dispatcher", Dispatcher::class)),
            createFile = registry.resolveService(key = ServiceKey("", CreateFile::class)),
            getFileExtensionFromUrl = registry.resolveService(
                key = ServiceKey("", GetFileExtensionFromUrl::class)
            ),
            httpClient = registry.resolveService(key = ServiceKey("", HttpClient::class))
        )
    }
}
