// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.services.core.domain.task

import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.request.metrics.SDKMetricsSender

interface ConfigFileFromLocalStorage
class InitializeSDK(val dispatchers: ISDKDispatchers, val configFileFromLocalStorage: ConfigFileFromLocalStorage, val initializeStateReset: InitializeStateReset, val initializeStateError: InitializeStateError, val initializeStateConfig: InitializeStateConfig, val initializeStateCreate: InitializeStateCreate, val initializeStateLoadCache: InitializeStateLoadCache, val initializeStateLoadWeb: InitializeStateLoadWeb, val initializeStateComplete: InitializeStateComplete)
class InitializeStateComplete(val dispatchers: ISDKDispatchers)
class InitializeStateConfig(val dispatchers: ISDKDispatchers, val initializeStateConfigWithLoader: InitializeStateConfigWithLoader)
class InitializeStateConfigWithLoader(val dispatchers: ISDKDispatchers, val initializeStateNetworkError: InitializeStateNetworkError, val tokenStorage: TokenStorage, val sdkMetricsSender: SDKMetricsSender)
class InitializeStateCreate(val dispatchers: ISDKDispatchers)
class InitializeStateError(val dispatchers: ISDKDispatchers)
class InitializeStateLoadCache(val dispatchers: ISDKDispatchers)
class InitializeStateLoadWeb(val dispatchers: ISDKDispatchers, val initializeStateNetworkError: InitializeStateNetworkError, val httpClient: HttpClient)
class InitializeStateNetworkError(val dispatchers: ISDKDispatchers)
class InitializeStateReset(val dispatchers: ISDKDispatchers)
