/*
 * Holds the XLog builder and logger that Logger2.setLevel reuses and rebuilds; both stay null
 * until then.
 */
package app.analytics2;

import com.elvishew.xlog.Logger;

public final class LoggerState {

    public Logger logger;

    public Logger.Builder logConfig;

    public LoggerState() {
    }

}
