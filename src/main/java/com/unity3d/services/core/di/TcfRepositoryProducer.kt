/*
 * Creates an AndroidTcfRepository around the TcfDataSource resolved from the registry on each
 * call, so the repository sees that source only by its interface type. TcfDataSourceProducer
 * returns an AndroidTcfDataSource for it.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.data.repository.AndroidTcfRepository
import com.unity3d.ads.core.data.repository.TcfRepository

import kotlin.jvm.internal.Lambda

internal class TcfRepositoryProducer(
    private val registry: ServicesRegistry
) : Lambda<TcfRepository>(0), Producer<TcfRepository> {

    override fun invoke(): TcfRepository {
        return AndroidTcfRepository(
            tcfDataSource = registry.resolveService(key = ServiceKey("", TcfDataSource::class))
        )
    }
}
