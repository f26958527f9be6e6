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
class AndroidDeveloperConsentDataSource(flattenerRulesUseCase: FlattenerRulesUseCase, publicKeyValueStorage: JsonStorage) : DeveloperConsentDataSource
class AndroidDynamicDeviceInfoDataSource(context: Context, lifecycleDataSource: LifecycleDataSource) : DynamicDeviceInfoDataSource
class AndroidFIdDataSource(context: Context) : FIdDataSource
class AndroidFIdExistenceDataSource(className: String) : FIdExistenceDataSource
class AndroidLegacyUserConsentDataSource(flattenerRulesUseCase: FlattenerRulesUseCase, privateKeyValueStorage: JsonStorage) : LegacyUserConsentDataSource
class AndroidLifecycleDataSource : LifecycleDataSource
class AndroidLocalCacheDataSource(createFile: CreateFile, getFileExtensionFromUrl: GetFileExtensionFromUrl) : CacheDataSource
class AndroidMediationDataSource(memoryPrivateKeyValueStorage: JsonStorage) : MediationDataSource
class AndroidPrivacyDeviceInfoDataSource(context: Context, fidDataSource: FIdDataSource) : PrivacyDeviceInfoDataSource
class AndroidRemoteCacheDataSource(io: CoroutineDispatcher, createFile: CreateFile, getFileExtensionFromUrl: GetFileExtensionFromUrl, httpClient: HttpClient) : CacheDataSource
class AndroidStaticDeviceInfoDataSource(context: Context, cachedByteStringDataSource: ByteStringDataSource, analyticsDataSource: AnalyticsDataSource, storeDataSource: StoreDataSource) : StaticDeviceInfoDataSource
class AndroidStoreDataSource(context: Context) : StoreDataSource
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
