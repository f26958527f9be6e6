// Stands in for Unity Ads internals: types the DI providers in com.unity3d.services.core.di build or resolve.
package com.unity3d.ads.core.data.repository

import com.unity3d.ads.core.data.datasource.TcfDataSource
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import kotlinx.coroutines.CoroutineDispatcher

interface AdRepository
class AndroidTcfRepository(tcfDataSource: TcfDataSource) : TcfRepository
interface CacheRepository
interface CampaignRepository
interface DeveloperConsentRepository
interface DeviceInfoRepository
interface DiagnosticEventRepository
class FocusRepository(val androidGetLifecycleFlow: AndroidGetLifecycleFlow, val defaultDispatcher: CoroutineDispatcher)
interface MediationRepository
interface OpenMeasurementRepository
interface OperativeEventRepository
interface SessionRepository
interface TcfRepository
