// Stand-in for Moloco's native ad callbacks.
package com.moloco.sdk.internal.publisher.nativead

interface AdCallbacks
