package app.scheduling;

import runtime.EventData;
import runtime.LocalizedParams;

import datatransport.ResultCallback;

/**
 * Contract for queuing an event for a named backend and reporting the outcome through a callback.
 */
public interface Scheduler { void schedule(LocalizedParams request, EventData event, ResultCallback callback); }
