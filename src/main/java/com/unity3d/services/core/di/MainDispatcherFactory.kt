/*
 * Supplies the main coroutine dispatcher by delegating to UnityAdsModule.mainDispatcher on each
 * invoke, without any registry lookups.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import kotlinx.coroutines.CoroutineDispatcher as F_2

internal class MainDispatcherFactory(
    private val module: UnityAdsModule
) : a_2<F_2> {
    override fun invoke(): F_2 {
        return module.mainDispatcher()
    }
}
