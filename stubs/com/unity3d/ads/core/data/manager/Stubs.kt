// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.ads.core.data.manager

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

class AndroidOfferwallManager(offerwallAdapterBridge: OfferwallAdapterBridge) : OfferwallManager
interface OfferwallManager
interface SDKPropertiesManager
interface ScarManager
interface StorageManager
interface TransactionEventManager
