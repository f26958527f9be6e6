/*
 * Stateless object that returns a new AndroidAnalyticsDataSource, typed as AnalyticsDataSource, on
 * every invocation, with no registry lookups at all.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.AndroidAnalyticsDataSource
import com.unity3d.ads.core.data.datasource.AnalyticsDataSource

import kotlin.jvm.internal.Lambda

internal object AnalyticsDataSourceProducer : Lambda<AnalyticsDataSource>(0), Producer<AnalyticsDataSource> {

    override fun invoke(): AnalyticsDataSource {
        return AndroidAnalyticsDataSource()
    }
}
