/*
 * An object that returns an AndroidFIdExistenceDataSource as the FIdExistenceDataSource,
 * configured with a fixed fully qualified class name and no registry lookups.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.datasource.AndroidFIdExistenceDataSource
import com.unity3d.ads.core.data.datasource.FIdExistenceDataSource

internal object FIdExistenceDataSourceFactory : a_2<FIdExistenceDataSource> {
    override fun invoke(): FIdExistenceDataSource {
        return AndroidFIdExistenceDataSource(
            "com.google.firebase.analytics.FirebaseAnalytics"
        )
    }
}
