/*
 * A stateless object whose Function0 invocation returns a new CleanupDirectory and needs nothing
 * from the ServicesRegistry.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.services.core.network.domain.CleanupDirectory

internal object CleanupDirectoryFactory : a_2<CleanupDirectory> {
    override fun invoke(): CleanupDirectory {
        return CleanupDirectory()
    }
}
