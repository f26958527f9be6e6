// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.ads.core.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.ads.core.domain.privacy.FlattenerRulesUseCase
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher

interface AnalyticsDataSource
class AndroidAnalyticsDataSource : AnalyticsDataSource
class AndroidDeveloperConsentDataSource(val flattenerRulesUseCase: FlattenerRulesUseCase, val publicKeyValueStorage: JsonStorage) : DeveloperConsentDataSource
class AndroidDynamicDeviceInfoDataSource(val context: Context, val lifecycleDataSource: LifecycleDataSource) : DynamicDeviceInfoDataSource
class AndroidFIdDataSource(val context: Context) : FIdDataSource
class AndroidFIdExistenceDataSource(val className: String) : FIdExistenceDataSource
class AndroidLegacyUserConsentDataSource(val flattenerRulesUseCase: FlattenerRulesUseCase, val privateKeyValueStorage: JsonStorage) : LegacyUserConsentDataSource
class AndroidLifecycleDataSource : LifecycleDataSource
class AndroidLocalCacheDataSource(val createFile: CreateFile, val getFileExtensionFromUrl: GetFileExtensionFromUrl) : CacheDataSource
class AndroidMediationDataSource(val memoryPrivateKeyValueStorage: JsonStorage) : MediationDataSource
class AndroidPrivacyDeviceInfoDataSource(val context: Context, val fidDataSource: FIdDataSource) : PrivacyDeviceInfoDataSource
class AndroidRemoteCacheDataSource(val io: CoroutineDispatcher, val createFile: CreateFile, val getFileExtensionFromUrl: GetFileExtensionFromUrl, val httpClient: HttpClient) : CacheDataSource
class AndroidStaticDeviceInfoDataSource(val context: Context, val cachedByteStringDataSource: ByteStringDataSource, val analyticsDataSource: AnalyticsDataSource, val storeDataSource: StoreDataSource) : StaticDeviceInfoDataSource
class AndroidStoreDataSource(val context: Context) : StoreDataSource
class AndroidTcfDataSource : TcfDataSource
interface CacheDataSource
interface DeveloperConsentDataSource
interface DynamicDeviceInfoDataSource
interface FIdDataSource
interface FIdExistenceDataSource
interface LegacyUserConsentDataSource
interface LifecycleDataSource
interface MediationDataSource
interface PrivacyDeviceInfoDataSource
interface StaticDeviceInfoDataSource
interface StoreDataSource
interface TcfDataSource
interface UniversalRequestDataSource
interface WebviewConfigurationDataSource

class ByteStringDataSource(val dataStore: DataStore<ByteStringStore>)
