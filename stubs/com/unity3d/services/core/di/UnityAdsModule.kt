// Stands in for Unity Ads internals: the module whose factory methods the DI providers of this package call.
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import com.unity3d.ads.datastore.UniversalRequestStoreOuterClass.UniversalRequestStore
import com.unity3d.ads.datastore.WebviewConfigurationStore.WebViewConfigurationStore
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.misc.JsonStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import gatewayprotocol.v1.NativeConfigurationOuterClass.NativeConfiguration
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class UnityAdsModule {
    fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
    fun sdkDispatchers(): ISDKDispatchers = object : ISDKDispatchers {}
    fun sdkMetrics(): SDKMetricsSender = object : SDKMetricsSender {}

    fun omidCoroutineScope(dispatchers: ISDKDispatchers, context: CoroutineContext, parentJob: Job) = childScope(context, parentJob)
    fun offerwallSignalsCoroutineScope(dispatchers: ISDKDispatchers, handler: CoroutineExceptionHandler, parentJob: CompletableJob) = childScope(handler, parentJob)
    fun scarSignalsCoroutineScope(dispatchers: ISDKDispatchers, handler: CoroutineExceptionHandler, parentJob: CompletableJob) = childScope(handler, parentJob)
    private fun childScope(context: CoroutineContext, parentJob: Job) = CoroutineScope(context + SupervisorJob(parentJob))

    fun privacyDataStore(context: Context, ioDispatcher: CoroutineDispatcher) = byteStringStore(context, ioDispatcher, "privacy.pb")
    fun privacyFsmDataStore(context: Context, ioDispatcher: CoroutineDispatcher) = byteStringStore(context, ioDispatcher, "privacy_fsm.pb")
    fun nativeConfigurationDataStore(context: Context, ioDispatcher: CoroutineDispatcher) = byteStringStore(context, ioDispatcher, "native_configuration.pb")
    fun iapTransactionDataStore(context: Context, ioDispatcher: CoroutineDispatcher) = byteStringStore(context, ioDispatcher, "iap_transaction.pb")
    fun glInfoDataStore(context: Context, ioDispatcher: CoroutineDispatcher, fetchGlInfo: DataMigration<ByteStringStore>) =
        byteStringStore(context, ioDispatcher, "glinfo.pb", listOf(fetchGlInfo))
    fun universalRequestDataStore(context: Context, ioDispatcher: CoroutineDispatcher): DataStore<UniversalRequestStore> =
        dataStore(context, ioDispatcher, "universal_request.pb", UniversalRequestStore())
    fun webViewConfigurationDataStore(context: Context, ioDispatcher: CoroutineDispatcher): DataStore<WebViewConfigurationStore> =
        dataStore(context, ioDispatcher, "webview_configuration.pb", WebViewConfigurationStore())

    fun privacyDataStore(dataStore: DataStore<ByteStringStore>) = ByteStringDataSource(dataStore)
    fun privacyFsmDataStore(dataStore: DataStore<ByteStringStore>) = ByteStringDataSource(dataStore)
    fun nativeConfigurationDataStore(dataStore: DataStore<ByteStringStore>) = ByteStringDataSource(dataStore)
    fun iapTransactionDataStore(dataStore: DataStore<ByteStringStore>) = ByteStringDataSource(dataStore)
    fun glInfoDataStore(dataStore: DataStore<ByteStringStore>) = ByteStringDataSource(dataStore)

    fun asyncTokenStorage(tokenStorage: TokenStorage, sdkMetricsSender: SDKMetricsSender) = AsyncTokenStorage(tokenStorage, sdkMetricsSender)
    fun volumeChangeMonitor(volumeChange: VolumeChange) = VolumeChangeMonitor(volumeChange)
    fun publicJsonStorage() = JsonStorage()
    fun privateJsonStorage() = JsonStorage()
    fun memoryJsonStorage() = JsonStorage()
    fun defaultNativeConfiguration() = NativeConfiguration()
    fun measurementService(context: Context, dispatchers: ISDKDispatchers) = MeasurementsService(context, dispatchers)
    fun topicsService(context: Context, dispatchers: ISDKDispatchers) = TopicsService(context, dispatchers)

    private fun byteStringStore(context: Context, ioDispatcher: CoroutineDispatcher, name: String, migrations: List<DataMigration<ByteStringStore>> = listOf()) =
        dataStore(context, ioDispatcher, name, ByteStringStore(), migrations)

    /** A file-backed DataStore under files/datastore/; the stand-in store messages carry no fields, so nothing is written. */
    private fun <T> dataStore(context: Context, ioDispatcher: CoroutineDispatcher, name: String, defaultValue: T, migrations: List<DataMigration<T>> = listOf()): DataStore<T> =
        DataStoreFactory.create(object : Serializer<T> {
            override val defaultValue = defaultValue
            override suspend fun readFrom(input: InputStream) = defaultValue
            override suspend fun writeTo(t: T, output: OutputStream) {}
        }, null, migrations, CoroutineScope(ioDispatcher + SupervisorJob())) { File(context.filesDir, "datastore/$name") }
}
