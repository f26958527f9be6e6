/*
 * Stateless object that builds a new AndroidTcfDataSource with no dependencies each time. It is
 * exposed as the TcfDataSource that TcfRepositoryProducer looks up.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.data.datasource.AndroidTcfDataSource
import com.unity3d.ads.core.data.datasource.TcfDataSource

import kotlin.jvm.internal.Lambda

internal object TcfDataSourceProducer : Lambda<TcfDataSource>(0), Producer<TcfDataSource> {

    override fun invoke(): TcfDataSource {
        return AndroidTcfDataSource()
    }
}
