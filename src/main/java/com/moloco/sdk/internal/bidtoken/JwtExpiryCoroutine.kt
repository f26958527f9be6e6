package com.moloco.sdk.internal.bidtoken

import android.util.Base64

import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.SdkError

import org.json.JSONObject

/**
 * Reads the `exp` claim of a version-prefixed JWT token (`version:header.payload.signature`).
 *
 * @param token The version-prefixed JWT token.
 */
internal class JwtExpiryCoroutine(private val token: String) {
    /**
     * Extracts the expiry time from the JWT token.
     *
     * @return A success holding the expiry timestamp, or a failure describing the exception.
     */
    fun parse(): Result<JwtExpiry, SdkError> {
        return try {
            // No ':' or '.' in the token makes an index lookup throw, which becomes a failure with
            // code -1.
            val parts = token.split(':')
            val encodedJWT = parts[1]
            val encodedPayload = encodedJWT.split(".")[1]
            val payload = Base64.decode(encodedPayload, Base64.URL_SAFE).decodeToString()
            // A missing or non-numeric `exp` claim throws a JSONException, also reported as a
            // failure.
            Result.Success(JwtExpiry(JSONObject(payload).getLong("exp")))
        } catch (e: Exception) {
            Result.Failure(SdkError(e.toString(), -1))
        }
    }
}
