// Stands in for Moloco SDK publisher internals that merged lambdas read or call.
package com.moloco.sdk.internal.publisher

class M_2(@JvmField val p: Values) {
    class Values(@JvmField val b: Any?, @JvmField val c: Any?)
}

class e0_2 {
    fun a() {}
}
