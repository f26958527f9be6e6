/*
 * Builds the Android GetOpenGLRendererInfo, whose only dependency is the session repository from
 * the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

internal class OpenGLRendererInfoProvider(private val registry: ServicesRegistry) :
    () -> GetOpenGLRendererInfo {
    override fun invoke(): GetOpenGLRendererInfo {
        // Each invoke creates a new instance. The cast throws ClassCastException if the registry's
        // object is not a SessionRepository.
        return AndroidGetOpenGLRendererInfo(
            registry.resolveService(
                ServiceKey(
                    "",
                    SessionRepository::class
                )
            ) as SessionRepository
        )
    }
}
