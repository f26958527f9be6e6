/*
 * Builds a new AndroidTestDataInfo on each call around the AndroidManifestIntPropertyReader found
 * in the ServicesRegistry. AndroidManifestIntPropertyReaderProducer builds that reader type from a
 * registry Context.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.configuration.AndroidManifestIntPropertyReader
import com.unity3d.ads.core.domain.AndroidTestDataInfo

import kotlin.jvm.internal.Lambda

internal class AndroidTestDataInfoProducer(
    private val registry: ServicesRegistry
) : Lambda<AndroidTestDataInfo>(0), Producer<AndroidTestDataInfo> {

    override fun invoke(): AndroidTestDataInfo {
        return AndroidTestDataInfo(
            androidManifestIntPropertyReader = registry.resolveService(
                key = ServiceKey("", AndroidManifestIntPropertyReader::class)
            ),
        )
    }
}
