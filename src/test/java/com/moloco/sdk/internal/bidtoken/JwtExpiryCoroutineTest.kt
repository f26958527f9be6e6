package com.moloco.sdk.internal.bidtoken

import android.app.Application
import android.util.Base64
import com.moloco.sdk.internal.Result
import com.moloco.sdk.internal.SdkError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JwtExpiryCoroutineTest {
    /**
     * NO_WRAP keeps line breaks out of the token parts.
     */
    private fun encode(json: String) = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

    @Test
    fun expClaimOfTheVersionedTokenOrFailureCodeMinusOne() {
        // exp is read from the payload after the v2: prefix, and a dummy signature still parses.
        val token = "v2:" + encode("{\"alg\":\"none\"}") + "." + encode("{\"exp\":1700000000}") + ".sig"
        assertEquals(Result.Success(JwtExpiry(1700000000)), JwtExpiryCoroutine(token).parse())
        // Without a version prefix, parsing fails with code -1.
        val noVersion = JwtExpiryCoroutine("header.payload.sig").parse()
        assertEquals(-1, ((noVersion as Result.Failure<*>).value as SdkError).code)
    }
}
