// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.services.ads.token

import com.unity3d.services.core.request.metrics.SDKMetricsSender

interface TokenStorage

class AsyncTokenStorage(tokenStorage: TokenStorage, sdkMetricsSender: SDKMetricsSender)
