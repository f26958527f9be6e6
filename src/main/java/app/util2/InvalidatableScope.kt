/*
 * Contract for a scope that can be marked invalid through one call.
 */
package app.util2

interface InvalidatableScope {
    fun invalidate()
}
