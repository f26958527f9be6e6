// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.ads.core.domain.offerwall

import com.unity3d.ads.core.data.manager.OfferwallManager

class GetIsOfferwallAdReady(offerwallManager: OfferwallManager)
class LoadOfferwallAd(offerwallManager: OfferwallManager)
