/*
 * Unlike the registry-based producers, this one calls sdkDispatchers() on the held UnityAdsModule
 * and returns whatever ISDKDispatchers that method gives.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.internal.Lambda

internal class SdkDispatchersProducer(
    private val moduleInstance: UnityAdsModule
) : Lambda<ISDKDispatchers>(0), Producer<ISDKDispatchers> {
    override fun invoke(): ISDKDispatchers {
        return moduleInstance.sdkDispatchers()
    }
}
