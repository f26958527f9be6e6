package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.domain.AndroidRemoveUrlQuery
import com.unity3d.ads.core.domain.RemoveUrlQuery

import kotlin.jvm.internal.Lambda

/**
 * No dependencies, so an object producer is enough.
 */
internal object RemoveUrlQueryProducer : Lambda<RemoveUrlQuery>(0), Producer<RemoveUrlQuery> {

    override fun invoke(): RemoveUrlQuery {
        return AndroidRemoveUrlQuery()
    }
}
