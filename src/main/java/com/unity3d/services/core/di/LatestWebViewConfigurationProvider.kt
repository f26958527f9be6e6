/*
 * Gives out a GetLatestWebViewConfiguration backed by the WebView configuration data source found
 * in the services registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

internal class LatestWebViewConfigurationProvider(private val registry: ServicesRegistry) :
    () -> GetLatestWebViewConfiguration {
    override fun invoke(): GetLatestWebViewConfiguration {
        // There is only one dependency, so there is a single lookup and cast per invoke.
        return GetLatestWebViewConfiguration(
            registry.resolveService(
                ServiceKey("", WebviewConfigurationDataSource::class)
            ) as WebviewConfigurationDataSource
        )
    }
}
