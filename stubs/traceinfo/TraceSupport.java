// Stands in for androidx.tracing's API-level holder that the code reads.
package traceinfo;

public class TraceSupport {
    public static final int version = android.os.Build.VERSION.SDK_INT;
}
