// Stands in for BidMachine's repackaged media3 star rating as the Bundleable merged lambdas decode.
package playback;

public class ScaledRating extends AbstractKey {
    public final int maxStars;
    public final float value;

    /**
     * Unlike media3's StarRating, maxStars and value are not range-checked here.
     */
    public ScaledRating(int maxStars) {
        this(maxStars, -1.0f);
    }

    public ScaledRating(int maxStars, float value) {
        this.maxStars = maxStars;
        this.value = value;
    }
}
