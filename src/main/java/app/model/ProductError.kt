package app.model

/** Why products could not be loaded. */
enum class ProductError {
    NONetWork,
    NetworkError,
    NoProduct,
    OtherError
}
