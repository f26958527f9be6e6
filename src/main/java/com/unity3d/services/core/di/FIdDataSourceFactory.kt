/*
 * Builds the FIdDataSource contract as an AndroidFIdDataSource backed by the Android Context
 * resolved from the ServicesRegistry, so callers depend only on the interface.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import android.content.Context

import com.unity3d.ads.core.data.datasource.AndroidFIdDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource

internal class FIdDataSourceFactory(private val registry: ServicesRegistry) : a_2<FIdDataSource> {
    override fun invoke(): FIdDataSource {
        return AndroidFIdDataSource(registry.resolveService<Context>(ServiceKey("", Context::class)))
    }
}
