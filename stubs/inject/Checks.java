// Stand-in for the Dagger Preconditions repackaged in Firebase Performance.
package inject;

public final class Checks {
    private Checks() {
    }

    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
