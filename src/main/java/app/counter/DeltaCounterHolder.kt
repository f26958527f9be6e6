/*
 * Exposes one DeltaCounterHolder as a static field, created when the companion object initializes.
 */
package app.counter

public class DeltaCounterHolder {
    public companion object {
        @JvmField
        public val instance: DeltaCounterHolder = DeltaCounterHolder()
    }
}
