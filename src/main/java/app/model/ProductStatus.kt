package app.model

/** The purchase screens compare result states under this name. */
typealias ProductStatus = UiStatus
