// Stand-in for Moloco's renderer event handlers.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpClient

interface EventsHandler

interface ClientEventHandler

interface RendererEventHandler

class HttpEventHandler(@JvmField val httpClient: PersistentHttpClient)
