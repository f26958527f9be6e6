/*
 * Builds an AndroidPrivacyDeviceInfoDataSource on each invoke call from two registry lookups, the
 * Context and the FIdDataSource. Both are resolved in argument order before the constructor runs,
 * so the Context lookup happens first.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource

import kotlin.jvm.internal.Lambda

internal class PrivacyDeviceInfoDataSourceProducer(
    private val registry: ServicesRegistry,
) : Lambda<PrivacyDeviceInfoDataSource>(0), Producer<PrivacyDeviceInfoDataSource> {

    override fun invoke(): PrivacyDeviceInfoDataSource {
        return AndroidPrivacyDeviceInfoDataSource(
            context = registry.resolveService(ServiceKey("", Context::class)),
            fidDataSource = registry.resolveService(ServiceKey("", FIdDataSource::class)),
        )
    }
}
