/*
 * Creates the DataStore of UniversalRequestStore by passing
 * UnityAdsModule.universalRequestDataStore the registry's Context and the io_dispatcher
 * dispatcher.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineDispatcher as F_2

import android.content.Context

import com.unity3d.ads.datastore.UniversalRequestStoreOuterClass

import androidx.datastore.core.DataStore as h_2

internal class UniversalRequestDataStoreFactory(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : a_2<h_2<UniversalRequestStoreOuterClass.UniversalRequestStore>> {
    override fun invoke(): h_2<UniversalRequestStoreOuterClass.UniversalRequestStore> {
        // Both dependencies are resolved in argument order before the module method runs. The
        // io_dispatcher name matches the one used by the other data-store factories.
        return module.universalRequestDataStore(
            registry.resolveService<Context>(ServiceKey("", Context::class)),
            registry.resolveService<F_2>(ServiceKey("io_dispatcher", F_2::class)),
        )
    }
}
