/*
 * Both logEvent and logMessage build a LogRecord whose source is the configured sink and add it to
 * the shared queue, so the two calls produce the same kind of record. getName returns tag.
 */
package app.logging;

import java.util.concurrent.LinkedBlockingQueue;

import logapi.EventLogger;

import logsupport.LogTarget;

public final class BufferedLogger implements EventLogger {
  public String tag;
  public LinkedBlockingQueue queue;
  public LogTarget sink;

  @Override
  public final void logEvent() {
    LogRecord record = new LogRecord();
    System.currentTimeMillis();
    record.source = sink;
    Thread.currentThread().getName();
    queue.add(record);
  }

  @Override
  public final void logMessage(String str) {
    LogRecord record = new LogRecord();
    System.currentTimeMillis();
    record.source = sink;
    Thread.currentThread().getName();
    queue.add(record);
  }

  @Override
  public final String getName() {
    return tag;
  }
}
