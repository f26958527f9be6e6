package app.media;

/**
 * Interface with a shared empty instance.
 */
public interface DefaultMarker {
    /**
     * A single shared instance with no members, created once.
     */
    DefaultMarker DEFAULT = new DefaultMarker() {};
}
