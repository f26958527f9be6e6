// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.ads.adplayer

import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

class AdPlayerScope(defaultDispatcher: CoroutineDispatcher)
class AndroidWebViewClient(getCachedAsset: GetCachedAsset, sendDiagnosticEvent: SendDiagnosticEvent)
