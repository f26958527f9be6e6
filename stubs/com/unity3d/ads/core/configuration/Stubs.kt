// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.ads.core.configuration

import android.content.Context
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.misc.JsonStorage

class AlternativeFlowReader(configurationReader: ConfigurationReader, sessionRepository: SessionRepository, mediationTraitsMetadataReader: MediationTraitsMetadataReader)
class AndroidManifestIntPropertyReader(context: Context)
class GameServerIdReader(legacyKeyValueStorage: JsonStorage)
class MediationTraitsMetadataReader(jsonStorage: JsonStorage)
