package app.model

/** State carried by a ProductResult. */
enum class UiStatus { SUCCESS, ERROR, RUNNING }
