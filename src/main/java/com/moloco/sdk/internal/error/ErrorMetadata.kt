/*
 * Carries optional metadata for an error; mtid stays null unless given.
 */
package com.moloco.sdk.internal.error

internal data class ErrorMetadata(
    val mtid: String? = null,
)
