/*
 * Holds the URL and seconds-based polling interval for operational metrics reporting.
 */
package com.moloco.sdk.internal.configs

data class OperationalMetricsConfig(
    val reportingUrl: String,
    val pollingIntervalSeconds: Int,
)
