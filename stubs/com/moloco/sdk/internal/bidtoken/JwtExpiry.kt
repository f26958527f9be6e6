// Stand-in for Moloco's bid token expiry (the JWT's exp claim, in seconds).
package com.moloco.sdk.internal.bidtoken

data class JwtExpiry(val exp: Long)
