/*
 * Builds an AndroidGetIsAdActivity each time this Function0 is invoked, taking its
 * SessionRepository from the ServicesRegistry supplied at construction.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity

internal class AndroidGetIsAdActivityFactory(private val registry: ServicesRegistry) : a_2<AndroidGetIsAdActivity> {
    override fun invoke(): AndroidGetIsAdActivity {
        return AndroidGetIsAdActivity(registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)))
    }
}
