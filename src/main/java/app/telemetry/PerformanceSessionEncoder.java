package app.telemetry;

import c7.c_2;
import c7.d_2;
import c7.e_2;

import java.io.IOException;

/**
 * Writes a PerformanceData through the c7 writer under three fixed keys; the key strings are the
 * field names in the encoded output.
 */
public final class PerformanceSessionEncoder implements d_2 {

    public static final PerformanceSessionEncoder INSTANCE = new PerformanceSessionEncoder();

    public static final c_2 PERFORMANCE_KEY  = c_2.a("performance");
    public static final c_2 CRASHLYTICS_KEY  = c_2.a("crashlytics");
    public static final c_2 SAMPLING_RATE_KEY = c_2.a("sessionSamplingRate");

    @Override
    public void a(Object obj, Object enc) throws IOException {
        PerformanceData pd = (PerformanceData) obj;
        e_2 writer = (e_2) enc;
        // The two nested values go through b and the sampling rate through g, so changing a
        // field's type means changing the writer call too.
        writer.b(PERFORMANCE_KEY,   pd.performance);
        writer.b(CRASHLYTICS_KEY,   pd.crashlytics);
        writer.g(SAMPLING_RATE_KEY, pd.samplingRate);
    }
}
