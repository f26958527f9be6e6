/*
 * A Runnable that gets the connected service's version string, parses it as JSON into an
 * IgniteServiceVersion, stores that on the component and then posts the callback to the UI thread.
 * A service that is not connected, or any exception while fetching or parsing, leads to an empty
 * version (false, ""); a failure is also reported and logged. The callback is posted whether or
 * not the lookup succeeded.
 */
package ignite;

import errors.ErrorCode;
import errors.ErrorReporter;
import ignitemodel.IgniteServiceVersion;
import jsonparsing.IgniteVersionParser;
import logs.IgniteLogger;
import threading.UiThread;

import org.json.JSONObject;

public final class IgniteVersionResolver implements Runnable {

    public final IgniteAuthenticationComponent component;
    public final VersionResolvedTask callback;

    public IgniteVersionResolver(IgniteAuthenticationComponent component, VersionResolvedTask callback) {
        this.component = component;
        this.callback = callback;
    }

    @Override
    public final void run() {
        IgniteAuthenticationComponent component = this.component;
        IgniteServiceVersion igniteServiceVersion;
        // Falls back to an empty version when the service is not connected or the lookup fails
        resolve:
        {
            // When the service is not connected, the code skips to the empty version without
            // reporting an error.
            if (component.isServiceConnected()) {
                try {
                    String version = component.igniteService.version();
                    igniteServiceVersion = IgniteVersionParser.parse(new JSONObject(version));
                    // Leaving the labeled block skips the fallback, so a parsed version is not
                    // overwritten.
                    break resolve;
                } catch (Exception e) {
                    ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, e);
                    IgniteLogger.error("%s: resolveIgniteServiceVersion : unable to resolve version : %s",
                            "IgniteAuthenticationComponent", e.toString());
                }
            }
            igniteServiceVersion = new IgniteServiceVersion(false, "");
        }
        // The version is stored before the callback is posted, so the callback sees the new value.
        component.serviceVersion = igniteServiceVersion;
        UiThread.handler.post(callback);
    }
}
