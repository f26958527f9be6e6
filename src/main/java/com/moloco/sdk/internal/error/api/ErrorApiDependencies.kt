/*
 * Bundles the time provider service and persistent HTTP client so they travel together as one
 * dependency.
 */
package com.moloco.sdk.internal.error.api

import com.moloco.sdk.internal.services.TimeProviderService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpClient

internal class ErrorApiDependencies(
    val timeProviderService: TimeProviderService,
    val httpClient: PersistentHttpClient,
)
