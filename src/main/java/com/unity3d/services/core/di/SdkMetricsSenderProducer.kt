/*
 * Delegates to sdkMetrics() on the given UnityAdsModule instead of resolving from the registry, so
 * the SDKMetricsSender returned is whatever that method provides.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlin.jvm.internal.Lambda

internal class SdkMetricsSenderProducer(
    private val moduleInstance: UnityAdsModule
) : Lambda<SDKMetricsSender>(0), Producer<SDKMetricsSender> {
    override fun invoke(): SDKMetricsSender {
        return moduleInstance.sdkMetrics()
    }
}
