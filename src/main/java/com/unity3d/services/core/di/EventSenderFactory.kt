/*
 * Returns whatever SharedInstances.getWebViewEventSender gives; with no registry dependency, the
 * factory is a stateless object.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

internal object EventSenderFactory: () -> IEventSender {
    override fun invoke(): IEventSender {
        return SharedInstances.getWebViewEventSender()
    }
}
