package app.perf;

import static org.junit.Assert.assertSame;

import component.Component;

import model.Model;

import perf.provider.ComponentProvider;
import perf.provider.ModelProvider;
import perf.provider.PluginProvider;
import perf.provider.RemoteConfigManagerProvider;
import perf.provider.ServiceProvider;
import perf.provider.SessionManagerProvider;
import perf.provider.SharedInstanceProvider;

import plugin.PluginHandle;

import com.google.firebase.perf.metrics.Trace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import util.ConditionUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PerfComponentFactoryTest {
    @Test
    public void performanceIsBuiltFromTheModuleAndTimesAdLoads() {
        Component app = new Component();
        Model installations = new Model();
        PluginHandle remoteConfig = new PluginHandle("remote config");
        PluginHandle transport = new PluginHandle("transport");
        // Every provider reads its dependency from this one module. The built instance must
        // therefore hold these exact objects, which is why assertSame is used.
        ConditionUtil module = new ConditionUtil(app, installations, remoteConfig, transport);
        PerfComponentFactory factory = new PerfComponentFactory(new ComponentProvider(module), new PluginProvider(module),
                new ModelProvider(module), new ServiceProvider(module), new RemoteConfigManagerProvider(),
                new SharedInstanceProvider(), new SessionManagerProvider());

        TraceFactory performance = (TraceFactory) factory.get();
        assertSame(app, performance.app);
        assertSame(remoteConfig, performance.remoteConfigProvider);
        assertSame(installations, performance.installations);
        assertSame(transport, performance.transportProvider);

        // After initialising, getInstance returns the instance the factory built. The trace start
        // and stop only have to run without throwing.
        new FirebaseAppInitializer().initialize();
        assertSame(performance, TraceFactory.getInstance());
        Trace trace = TraceFactory.getInstance().createTrace("MaxNativeAdLoad");
        trace.start();
        trace.stop();
    }
}
