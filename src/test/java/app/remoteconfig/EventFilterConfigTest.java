/*
 * Checks how EventFilterConfig answers when read through RemoteConfigHelper under a plain
 * Application. Setup points logging.AppContext at the app, clears the ready flag, initializes
 * RemoteConfigHelper for region US with a callback that counts onReady, and idles the main looper
 * so that the callback runs. Tests install activated values through the helper's parameter reader
 * and then read them back.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.remoteconfig.internal.b_2;

import listeners.RemoteConfigCallback;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventFilterConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts onReady calls; setup is expected to cause exactly one.
     */
    private int readyCalls;

    @Before
    public void start() {
        logging.AppContext.application = app;
        logging.AppContext.context = app;
        // Cleared so the init below notifies again, even after an earlier test in the same
        // process.
        RemoteConfigHelper.readyNotified = false;
        ConfigParams params = new ConfigParams();
        params.region = "US";
        RemoteConfigHelper.init(EventFilterConfig.getInstance(), params, new RemoteConfigCallback() {
            @Override public void onReady() { readyCalls++; }
            @Override public void onRefreshed() { }
        });
        // Runs the work posted during init so that onReady has been counted before any test
        // starts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void nothingFetchedAnswersTheCodesDefaults() {
        EventFilterConfig config = EventFilterConfig.getInstance();
        assertEquals(1, readyCalls);
        assertTrue(config.ready);
        // With nothing fetched, each getter returns the default it was given.
        assertTrue(config.getBoolean("app_AdMonetizationEnable", true));
        assertFalse(config.parseBoolean(config.getKey("IsMuteEnabled"), false));
        assertEquals(8000L, config.getTime(8000L, "LoadAppOpenAdDuration"));
        assertEquals(null, config.getStringArray("DisabledScenes", null));
    }

    @Test
    public void aRangedValueThatPicksNoOptionAnswersTheCallersDefault() throws JSONException {
        b_2 activated = new b_2();
        // The fixed random number (0 here) falls in neither range.
        activated.b.put("UmpEnabled", "false[200,300]|true[301,400]").put("AdRatio", "0.5[200,300]|0.7[301,400]");
        RemoteConfigHelper.frc.parameterReader.activatedCache.container = activated;
        EventFilterConfig config = EventFilterConfig.getInstance();
        assertTrue(config.getBoolean("UmpEnabled", true));
        // getDouble is given no default, so the 0.01 expected here is what it returns when no
        // option applies.
        assertEquals(0.01, config.getDouble("AdRatio"), 0.0);
    }

    @Test
    public void testPrefixedKeyWinsOnlyInTestMode() throws JSONException {
        b_2 activated = new b_2();
        activated.b.put("UmpEnabled", "false").put("test_UmpEnabled", "true");
        RemoteConfigHelper.frc.parameterReader.activatedCache.container = activated;
        EventFilterConfig config = EventFilterConfig.getInstance();
        // Outside test mode the plain key wins, and its false overrides the default true.
        assertFalse(config.getBoolean("UmpEnabled", true));
        // Turning on test_enabled in the app_remote_config preferences enables test mode.
        app.getSharedPreferences("app_remote_config", 0).edit().putBoolean("test_enabled", true).commit();
        // The default passed is false, so a true result can only come from the test_ key.
        assertTrue(config.getBoolean("UmpEnabled", false));
    }
}
