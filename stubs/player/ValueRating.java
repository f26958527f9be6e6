// Stands in for BidMachine's repackaged media3 percentage rating (origin named only by the code).
package player;

public class ValueRating extends AbstractKey {
    public final float value;

    public ValueRating() {
        this.value = -1.0f;
    }

    /**
     * Unlike media3's PercentageRating, a value outside 0 to 100 is not rejected here.
     */
    public ValueRating(float value) {
        this.value = value;
    }
}
