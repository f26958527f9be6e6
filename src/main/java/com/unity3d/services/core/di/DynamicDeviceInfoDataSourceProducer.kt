/*
 * Produces a new AndroidDynamicDeviceInfoDataSource on each invoke call from the registry's
 * Context and LifecycleDataSource.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

import kotlin.jvm.internal.Lambda

internal class DynamicDeviceInfoDataSourceProducer(
    private val registry: ServicesRegistry,
) : Lambda<DynamicDeviceInfoDataSource>(0), Producer<DynamicDeviceInfoDataSource> {

    override fun invoke(): DynamicDeviceInfoDataSource {
        // Arguments are evaluated in the order written, so the Context is resolved first. The
        // LifecycleDataSource is requested by its interface type, not by the Android class that
        // LifecycleDataSourceProducer returns.
        return AndroidDynamicDeviceInfoDataSource(
            context = registry.resolveService(key = ServiceKey("", Context::class)),
            lifecycleDataSource = registry.resolveService(
                key = ServiceKey("", LifecycleDataSource::class)
            )
        )
    }
}
