/*
 * Handles uncaught exceptions: a throwable matching any registered filter is tracked and logged as
 * an SDK crash, any other is logged as an app crash, and then the default handler runs.
 */
package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.acm.AcmEvent
import com.moloco.sdk.acm.AcmTracker
import com.moloco.sdk.internal.MolocoLogger

import kotlin.system.exitProcess

internal class CrashHandler(private val service: CrashHandlerService) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        if (service.filterRegistry.filters.any { it.matches(ex) }) {
            AcmTracker.track(AcmEvent("crash_detected"))
            MolocoLogger.error("ErrorReportingApi", "SDK Crashed", ex)
        } else {
            MolocoLogger.error("CrashHandlerService", "App Crashed")
        }
        // With no saved default handler, the process exits with status 2 so it still terminates.
        service.defaultHandler?.uncaughtException(thread, ex) ?: run {
            exitProcess(2)
        }
    }
}
