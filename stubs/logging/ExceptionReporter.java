// Stand-in for the crash-reporting SDK's entry (Firebase Crashlytics): its instance only; it sends no report.
package logging;

public final class ExceptionReporter {
    private static final ExceptionReporter instance = new ExceptionReporter();

    public static ExceptionReporter getInstance() {
        return instance;
    }
}
