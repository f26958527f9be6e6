/*
 * Calls TraceFactory.getInstance as a cold-start callback and, if that throws
 * IllegalStateException, logs a warning with the exception through the shared PerfLogger and
 * carries on.
 */
package app.perf;

import lifecycle.AppStateTracker;

import perflogging.PerfLogger;

public final class FirebaseAppInitializer implements AppStateTracker.ColdStartCallback {

    public static final PerfLogger logger = PerfLogger.getInstance();

    @Override
    public final void initialize() {
        try {
            // The result is discarded; only whether obtaining the instance succeeds matters here.
            TraceFactory.getInstance();
        }
        catch(IllegalStateException e) {
            logger.warn("FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s", new Object[]{e});
        }
    }
}
