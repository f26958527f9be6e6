/*
 * Creates a new AndroidStoreDataSource on each invoke call and passes it the Context resolved from
 * the ServicesRegistry at that moment, not at construction.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidStoreDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

import kotlin.jvm.internal.Lambda

internal class StoreDataSourceProducer(
    private val registry: ServicesRegistry
) : Lambda<StoreDataSource>(0), Producer<StoreDataSource> {

    override fun invoke(): StoreDataSource {
        return AndroidStoreDataSource(
            context = registry.resolveService(key = ServiceKey("", Context::class))
        )
    }
}
