package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow
import com.unity3d.ads.core.domain.AndroidHandleFocusCounters
import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnityAdsProvidersTest {
    @Test
    fun providersBuildTheirObjectsFromTheKeysTheyResolve() {
        val registry = ServicesRegistry()
        val module = UnityAdsModule()
        val context = RuntimeEnvironment.getApplication()
        val session = object : SessionRepository {}
        // Context and the session repository are supplied as fixed instances, so the assertSame
        // checks below can trace them through every factory.
        registry.register(ServiceKey("", Context::class)) { context }
        registry.register(ServiceKey("", SessionRepository::class)) { session }
        // The three dispatchers share the CoroutineDispatcher class and differ only by name, so
        // each factory must ask for the name it needs.
        registry.register(ServiceKey("default_dispatcher", CoroutineDispatcher::class), ServiceProviderInitialize1_3(module))
        registry.register(ServiceKey("io_dispatcher", CoroutineDispatcher::class), ServiceProviderInitialize1_4(module))
        registry.register(ServiceKey("main_dispatcher", CoroutineDispatcher::class), MainDispatcherFactory(module))
        // Factories receive the registry and look up their dependencies from it; every key they
        // need is registered before the first resolve below.
        registry.register(ServiceKey("", AndroidGetLifecycleFlow::class), AndroidGetLifecycleFlowFactory(registry))
        registry.register(ServiceKey("", FocusRepository::class), FocusRepositoryFactory(registry))
        registry.register(ServiceKey("", AndroidGetIsAdActivity::class), AndroidGetIsAdActivityFactory(registry))
        registry.register(ServiceKey("", AndroidHandleFocusCounters::class), AndroidHandleFocusCountersFactory(registry))
        registry.register(ServiceKey("", SafeCallbackInvoke::class), SafeCallbackInvokeFactory(registry))
        registry.register(ServiceKey("privacy.pb", DataStore::class), PrivacyDataStoreProvider(module, registry))
        registry.register(ServiceKey("privacy.pb", ByteStringDataSource::class), ByteStringDataSourceProvider(module, registry))

        // Resolving the counters pulls in FocusRepository, AndroidGetIsAdActivity, the lifecycle
        // flow and the default dispatcher through the registry.
        val counters = registry.resolveService<AndroidHandleFocusCounters>(ServiceKey("", AndroidHandleFocusCounters::class))
        assertSame(session, counters.sessionRepository)
        assertSame(session, counters.androidGetIsAdActivity.sessionRepository)
        assertSame(context, counters.focusRepository.androidGetLifecycleFlow.context)
        assertSame(Dispatchers.Default, counters.focusRepository.defaultDispatcher)
        // FocusRepository resolved on its own is the object the counters already hold, so the
        // registry hands out one instance per key.
        assertSame(counters.focusRepository, registry.resolveService(ServiceKey("", FocusRepository::class)))

        val callbacks = registry.resolveService<SafeCallbackInvoke>(ServiceKey("", SafeCallbackInvoke::class))
        // SafeCallbackInvoke is built with the main dispatcher, not the default one used by
        // FocusRepository.
        assertSame(Dispatchers.Main, (callbacks as CommonSafeCallbackInvoke).mainDispatcher)

        val privacy = registry.resolveService<ByteStringDataSource>(ServiceKey("privacy.pb", ByteStringDataSource::class))
        // The data source and the DataStore share the privacy.pb name, and the source wraps the
        // DataStore registered under that name.
        assertSame(registry.resolveService<DataStore<*>>(ServiceKey("privacy.pb", DataStore::class)), privacy.dataStore)
    }
}
