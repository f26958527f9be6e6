package utils

/** The store apps the rate row looks for, by package name. */
enum class StoreType(val packageName: String) {
    Market("com.google.market"),
    GooglePlay("com.android.vending")
}
