/*
 * Creates a CommonGetFileExtensionFromUrl on each call and hands it the RemoveUrlQuery resolved
 * from the registry. RemoveUrlQueryProducer in this package returns an AndroidRemoveUrlQuery for
 * that interface type.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.domain.CommonGetFileExtensionFromUrl
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.RemoveUrlQuery

import kotlin.jvm.internal.Lambda

internal class GetFileExtensionFromUrlProducer(
    private val registry: ServicesRegistry
) : Lambda<GetFileExtensionFromUrl>(0), Producer<GetFileExtensionFromUrl> {

    override fun invoke(): GetFileExtensionFromUrl {
        return CommonGetFileExtensionFromUrl(
            removeUrlQuery = registry.resolveService(key = ServiceKey("", RemoveUrlQuery::class))
        )
    }
}
