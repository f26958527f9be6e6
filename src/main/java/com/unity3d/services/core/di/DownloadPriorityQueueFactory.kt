/*
 * An object factory that returns a fresh DownloadPriorityQueue on every invoke and has no registry
 * dependencies.
 */
package com.unity3d.services.core.di

import kotlin.Function0 as a_2

import com.unity3d.ads.core.domain.work.DownloadPriorityQueue

internal object DownloadPriorityQueueFactory : a_2<DownloadPriorityQueue> {
    override fun invoke(): DownloadPriorityQueue {
        return DownloadPriorityQueue()
    }
}
