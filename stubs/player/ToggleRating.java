// Stands in for BidMachine's repackaged media3 rating with a yes/no value (origin named only by the code).
package player;

public class ToggleRating extends AbstractKey {
    public final boolean rated;
    public final boolean value;

    public ToggleRating() {
        this.rated = false;
        this.value = false;
    }

    public ToggleRating(boolean value) {
        this.rated = true;
        this.value = value;
    }
}
