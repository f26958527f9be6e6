/*
 * Acts as a Function0 that creates an AndroidGetLifecycleFlow from the Android Context resolved
 * out of the shared ServicesRegistry each time it is invoked.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import android.content.Context

import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

internal class AndroidGetLifecycleFlowFactory(private val registry: ServicesRegistry) : a_2<AndroidGetLifecycleFlow> {
    override fun invoke(): AndroidGetLifecycleFlow {
        return AndroidGetLifecycleFlow(registry.resolveService<Context>(ServiceKey("", Context::class)))
    }
}
