// Stand-in for Moloco's crash handler service: the filters that tell SDK crashes apart, and the app's previous handler.
package com.moloco.sdk.internal.error.crash

fun interface CrashFilter {
    fun matches(throwable: Throwable): Boolean
}

class CrashFilterRegistry(val filters: List<CrashFilter>)

class CrashHandlerService(
    val filterRegistry: CrashFilterRegistry,
    val defaultHandler: Thread.UncaughtExceptionHandler?,
)
