package callback

/**
 * Marker type with no members; EmptyCallback is its only implementation.
 */
interface Callback
