/*
 * Builds an AndroidStaticDeviceInfoDataSource from four registry lookups run on each invoke call:
 * the Context, the ByteStringDataSource named "glinfo.pb", the AnalyticsDataSource and the
 * StoreDataSource.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import android.content.Context

import com.unity3d.ads.core.data.datasource.AnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AndroidStaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

import kotlin.jvm.internal.Lambda

internal class StaticDeviceInfoDataSourceProducer(
    private val registry: ServicesRegistry,
) : Lambda<StaticDeviceInfoDataSource>(0), Producer<StaticDeviceInfoDataSource> {

    override fun invoke(): StaticDeviceInfoDataSource {
        // The ByteStringDataSource is the only dependency here that is requested under a specific
        // name. Renaming "glinfo.pb" changes which registration is passed as
        // cachedByteStringDataSource.
        return AndroidStaticDeviceInfoDataSource(
            context = registry.resolveService(ServiceKey("", Context::class)),
            cachedByteStringDataSource = registry.resolveService(
                key = ServiceKey("glinfo.pb", ByteStringDataSource::class)
            ),
            analyticsDataSource = registry.resolveService(ServiceKey("", AnalyticsDataSource::class)),
            storeDataSource = registry.resolveService(ServiceKey("", StoreDataSource::class))
        )
    }
}
