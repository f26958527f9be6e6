/*
 * Creates an AndroidManifestIntPropertyReader around the Context resolved from the
 * ServicesRegistry. The lookup runs on each invoke call, so a Context must be registered by the
 * first call rather than at construction.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import android.content.Context

import com.unity3d.ads.core.configuration.AndroidManifestIntPropertyReader

import kotlin.jvm.internal.Lambda

internal class AndroidManifestIntPropertyReaderProducer(
    private val registry: ServicesRegistry
) : Lambda<AndroidManifestIntPropertyReader>(0), Producer<AndroidManifestIntPropertyReader> {

    override fun invoke(): AndroidManifestIntPropertyReader {
        return AndroidManifestIntPropertyReader(
            context = registry.resolveService(key = ServiceKey("", Context::class)),
        )
    }
}
