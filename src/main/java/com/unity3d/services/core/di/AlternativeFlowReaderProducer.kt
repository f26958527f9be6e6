/*
 * Builds an AlternativeFlowReader from three collaborators pulled out of the ServicesRegistry: a
 * ConfigurationReader, a SessionRepository and a MediationTraitsMetadataReader. The lookups run
 * inside invoke rather than in the constructor, so these services must be registered before the
 * first call, not before the producer is created.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as Producer

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

import kotlin.jvm.internal.Lambda

internal class AlternativeFlowReaderProducer(
    private val registry: ServicesRegistry
) : Lambda<AlternativeFlowReader>(0), Producer<AlternativeFlowReader> {

    override fun invoke(): AlternativeFlowReader {
        return AlternativeFlowReader(
            configurationReader = registry.resolveService(key = ServiceKey("", ConfigurationReader::class)),
            sessionRepository = registry.resolveService(key = ServiceKey("", SessionRepository::class)),
            mediationTraitsMetadataReader = registry.resolveService(key = ServiceKey("", MediationTraitsMetadataReader::class))
        )
    }
}
