// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.AndroidManifestIntPropertyReader
import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.manager.StorageManager
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.core.domain.om.InitializeOMSDK
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.configuration.ConfigurationReader
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory
import com.unity3d.services.core.network.core.HttpClient
import com.unity3d.services.core.network.domain.CleanupDirectory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class AndroidCacheWebViewAssets(val cacheRepository: CacheRepository, val sessionRepository: SessionRepository) : CacheWebViewAssets
class AndroidGetInitializationCompletedRequest(val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad, val deviceInfoRepository: DeviceInfoRepository) : GetInitializationCompletedRequest
class AndroidGetInitializationRequest(val getInitializationRequestPayload: GetInitializationRequestPayload, val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad) : GetInitializationRequest
class AndroidGetIsAdActivity(val sessionRepository: SessionRepository)
class AndroidGetLifecycleFlow(val context: Context)
class AndroidGetLimitedSessionToken(val deviceInfoRepository: DeviceInfoRepository, val sessionRepository: SessionRepository, val mediationRepository: MediationRepository) : GetLimitedSessionToken
class AndroidGetOpenGLRendererInfo(val sessionRepository: SessionRepository) : GetOpenGLRendererInfo
class AndroidGetSharedDataTimestamps : GetSharedDataTimestamps
class AndroidGetUniversalRequestForPayLoad(val getUniversalRequestSharedData: GetUniversalRequestSharedData) : GetUniversalRequestForPayLoad
class AndroidGetUniversalRequestSharedData(val getSharedDataTimestamps: GetSharedDataTimestamps, val sessionRepository: SessionRepository, val deviceInfoRepository: DeviceInfoRepository, val getLimitedSessionToken: GetLimitedSessionToken, val developerConsentRepository: DeveloperConsentRepository) : GetUniversalRequestSharedData
class AndroidGetWebViewContainerUseCase(val context: Context, val androidWebViewClient: AndroidWebViewClient, val sendWebViewClientErrorDiagnostics: SendWebViewClientErrorDiagnostics, val mainDispatcher: CoroutineDispatcher, val defaultDispatcher: CoroutineDispatcher)
class AndroidHandleFocusCounters(val sessionRepository: SessionRepository, val focusRepository: FocusRepository, val androidGetIsAdActivity: AndroidGetIsAdActivity, val defaultDispatcher: CoroutineDispatcher)
class AndroidHandleGatewayAdResponse(val adRepository: AdRepository, val getWebViewContainer: AndroidGetWebViewContainerUseCase, val getWebViewBridgeUseCase: GetWebViewBridgeUseCase, val deviceInfoRepository: DeviceInfoRepository, val handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer, val campaignRepository: CampaignRepository, val sendDiagnosticEvent: SendDiagnosticEvent, val getOperativeEventApi: GetOperativeEventApi, val getLatestWebViewConfiguration: GetLatestWebViewConfiguration, val adPlayerScope: AdPlayerScope, val getAdPlayer: GetAdPlayer, val cacheWebViewAssets: CacheWebViewAssets) : HandleGatewayAdResponse
class AndroidHandleGatewayInitializationResponse(val transactionEventManager: TransactionEventManager, val triggerInitializationCompletedRequest: TriggerInitializationCompletedRequest, val sessionRepository: SessionRepository, val initScope: CoroutineScope) : HandleGatewayInitializationResponse
class AndroidHandleGatewayUniversalResponse(val sessionRepository: SessionRepository, val deviceInfoRepository: DeviceInfoRepository) : HandleGatewayUniversalResponse
class AndroidInitializeBoldSDK(val defaultDispatcher: CoroutineDispatcher, val initializeOMSDK: InitializeOMSDK, val getInitializationRequest: GetInitializationRequest, val getRequestPolicy: GetRequestPolicy, val cleanAssets: CleanAssets, val handleGatewayInitializationResponse: HandleGatewayInitializationResponse, val gatewayClient: GatewayClient, val sessionRepository: SessionRepository, val eventObservers: EventObservers, val triggerInitializeListener: TriggerInitializeListener, val sendDiagnosticEvent: SendDiagnosticEvent, val diagnosticEventRepository: DiagnosticEventRepository, val storageManager: StorageManager, val configurationReader: ConfigurationReader, val sdkPropertiesManager: SDKPropertiesManager, val getGameId: GetGameId, val androidHandleFocusCounters: AndroidHandleFocusCounters) : InitializeBoldSDK
class AndroidLoad(val defaultDispatcher: CoroutineDispatcher, val getAdRequest: GetAdRequest, val getAdPlayerConfigRequest: GetAdPlayerConfigRequest, val getRequestPolicy: GetRequestPolicy, val handleAdResponse: HandleGatewayAdResponse, val sessionRepository: SessionRepository, val gatewayClient: GatewayClient, val adRepository: AdRepository, val sendDiagnosticEvent: SendDiagnosticEvent) : Load
class AndroidRemoveUrlQuery : RemoveUrlQuery
class AndroidTestDataInfo(val androidManifestIntPropertyReader: AndroidManifestIntPropertyReader)
class AndroidTriggerInitializationCompletedRequest(val getInitializationCompletedRequest: GetInitializationCompletedRequest, val getRequestPolicy: GetRequestPolicy, val gatewayClient: GatewayClient, val sendDiagnosticEvent: SendDiagnosticEvent) : TriggerInitializationCompletedRequest
interface AwaitInitialization
interface CacheWebViewAssets
interface CheckForGameIdAndTestModeChanges
interface CleanAssets
class CleanUpWhenOpportunityExpires(val defaultDispatcher: CoroutineDispatcher)
class CommonAwaitInitialization(val sessionRepository: SessionRepository) : AwaitInitialization
class CommonCheckForGameIdAndTestModeChanges(val getGameId: GetGameId, val sendDiagnosticEvent: SendDiagnosticEvent) : CheckForGameIdAndTestModeChanges
class CommonCreateFile : CreateFile
class CommonGetAdPlayer(val deviceInfoRepository: DeviceInfoRepository, val sessionRepository: SessionRepository, val sendDiagnosticEvent: SendDiagnosticEvent, val defaultDispatcher: CoroutineDispatcher, val adPlayerScope: AdPlayerScope, val openMeasurementRepository: OpenMeasurementRepository, val scarManager: ScarManager, val offerwallManager: OfferwallManager, val adRepository: AdRepository, val lifecycleDataSource: LifecycleDataSource) : GetAdPlayer
class CommonGetFileExtensionFromUrl(val removeUrlQuery: RemoveUrlQuery) : GetFileExtensionFromUrl
class CommonGetGameId(val sessionRepository: SessionRepository) : GetGameId
class CommonGetWebViewBridgeUseCase(val defaultDispatcher: CoroutineDispatcher, val sendDiagnosticEvent: SendDiagnosticEvent) : GetWebViewBridgeUseCase
class CommonInitAwaitingGetHeaderBiddingToken(val getHeaderBiddingToken: GetHeaderBiddingToken, val sendDiagnosticEvent: SendDiagnosticEvent, val getInitializationState: GetInitializationState, val awaitInitialization: AwaitInitialization, val sessionRepository: SessionRepository, val safeCallbackInvoke: SafeCallbackInvoke) : GetAsyncHeaderBiddingToken
class CommonSafeCallbackInvoke(val mainDispatcher: CoroutineDispatcher) : SafeCallbackInvoke
class CommonSetGameId(val sessionRepository: SessionRepository) : SetGameId
class CommonShouldAllowInitialization(val alternativeFlowReader: AlternativeFlowReader, val checkForGameIdAndTestModeChanges: CheckForGameIdAndTestModeChanges, val getInitializationState: GetInitializationState, val setInitializationState: SetInitializationState, val validateGameId: ValidateGameId) : ShouldAllowInitialization
class CommonValidateGameId(val getGameId: GetGameId, val setGameId: SetGameId) : ValidateGameId
interface CreateFile
interface GetAdPlayer
interface GetAdPlayerConfigRequest
interface GetAdRequest
interface GetAsyncHeaderBiddingToken
interface GetByteStringId
class GetCachedAsset(val cacheRepository: CacheRepository, val context: Context, val cacheWebViewAssets: CacheWebViewAssets)
interface GetFileExtensionFromUrl
interface GetGameId
interface GetHeaderBiddingToken
class GetInitRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
interface GetInitializationCompletedRequest
interface GetInitializationRequest
interface GetInitializationRequestPayload
interface GetInitializationState
class GetLatestWebViewConfiguration(val webviewConfigurationDataSource: WebviewConfigurationDataSource)
interface GetLimitedSessionToken
interface GetOpenGLRendererInfo
class GetOperativeEventRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class GetOtherRequestPolicy(val sessionRepository: SessionRepository) : GetRequestPolicy
class GetPrivacyUpdateRequest(val getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad)
interface GetRequestPolicy
interface GetSharedDataTimestamps
interface GetUniversalRequestForPayLoad
interface GetUniversalRequestSharedData
interface GetWebViewBridgeUseCase
interface HandleGatewayAdResponse
interface HandleGatewayInitializationResponse
interface HandleGatewayUniversalResponse
class HandleInvocationsFromAdViewer
interface InitializeBoldSDK
class LegacyLoadUseCase(val load: Load, val sendDiagnosticEvent: SendDiagnosticEvent, val getInitializationState: GetInitializationState, val awaitInitialization: AwaitInitialization, val sessionRepository: SessionRepository, val adRepository: AdRepository, val safeCallbackInvoke: SafeCallbackInvoke, val cleanUpWhenOpportunityExpires: CleanUpWhenOpportunityExpires)
class LegacyShowUseCase(val show: Show, val adRepository: AdRepository, val sendDiagnosticEvent: SendDiagnosticEvent, val getOperativeEventApi: GetOperativeEventApi, val getInitializationState: GetInitializationState, val sessionRepository: SessionRepository, val safeCallbackInvoke: SafeCallbackInvoke)
interface Load
interface RemoveUrlQuery
interface SafeCallbackInvoke
interface SendDiagnosticEvent
class SendPrivacyUpdateRequest(val getPrivacyUpdateRequest: GetPrivacyUpdateRequest, val getRequestPolicy: GetRequestPolicy, val gatewayClient: GatewayClient)
interface SendWebViewClientErrorDiagnostics
interface SetGameId
interface SetInitializationState
interface ShouldAllowInitialization
interface Show
interface TriggerInitializationCompletedRequest
class TriggerInitializeListener(val mainDispatcher: CoroutineDispatcher)
interface ValidateGameId

interface HttpClientProvider {
    suspend fun invoke(alternativeFlow: Boolean = false): HttpClient
}

class AndroidHttpClientProvider(val configFileFromLocalStorage: ConfigFileFromLocalStorage, val alternativeFlowReader: AlternativeFlowReader, val dispatchers: ISDKDispatchers, val sendDiagnosticEvent: SendDiagnosticEvent, val context: Context, val cronetEngineBuilderFactory: CronetEngineBuilderFactory, val sessionRepository: SessionRepository, val cleanupDirectory: CleanupDirectory, val mediationTraitsMetadataReader: MediationTraitsMetadataReader) : HttpClientProvider {
    override suspend fun invoke(alternativeFlow: Boolean): HttpClient = object : HttpClient {}
}
