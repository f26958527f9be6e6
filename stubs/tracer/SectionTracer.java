// Stands in for androidx.core's TraceCompat under the name the code uses.
package tracer;

public class SectionTracer {
    public static void beginSection(String name) { android.os.Trace.beginSection(name); }
}
