/*
 * Stateless object that returns a new AndroidLifecycleDataSource per invocation, typed as the
 * LifecycleDataSource that DynamicDeviceInfoDataSourceProducer requests.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

import kotlin.jvm.internal.Lambda

internal object LifecycleDataSourceProducer : Lambda<LifecycleDataSource>(0), Producer<LifecycleDataSource> {

    override fun invoke(): LifecycleDataSource {
        return AndroidLifecycleDataSource()
    }
}
