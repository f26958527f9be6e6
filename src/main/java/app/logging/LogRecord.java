/*
 * A LogEvent whose only state is the LogTarget that BufferedLogger assigns as its source.
 */
package app.logging;

import logsupport.LogTarget;

public final class LogRecord implements LogEvent {
  public LogTarget source;
}
