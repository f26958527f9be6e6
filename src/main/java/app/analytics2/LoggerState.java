package app.analytics2;

import logging.LogDispatcher;

/**
 * Both fields stay null until Logger2.setLevel runs while logging is enabled.
 */
public final class LoggerState {

    public LogDispatcher logger;

    public LogDispatcher.LogConfig logConfig;

    public LoggerState() {
    }

}
