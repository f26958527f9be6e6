package app.telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes a PerformanceData through the ObjectEncoderContext under three fixed keys; the key strings are the
 * field names in the encoded output.
 */
public final class PerformanceSessionEncoder implements ObjectEncoder {

    public static final PerformanceSessionEncoder INSTANCE = new PerformanceSessionEncoder();

    public static final FieldDescriptor PERFORMANCE_KEY  = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS_KEY  = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public void encode(Object obj, Object enc) throws IOException {
        PerformanceData pd = (PerformanceData) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) enc;
        // The two nested values go through add(Object) and the sampling rate through add(double), so
        // changing a field's type means changing the writer call too.
        writer.add(PERFORMANCE_KEY,   pd.performance);
        writer.add(CRASHLYTICS_KEY,   pd.crashlytics);
        writer.add(SAMPLING_RATE_KEY, pd.samplingRate);
    }
}
