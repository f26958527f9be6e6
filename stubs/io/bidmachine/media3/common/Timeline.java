// Stands in for BidMachine's repackaged media3 class Timeline.
package io.bidmachine.media3.common;

public class Timeline {
    /**
     * Both fromBundle ignore the bundle, unlike media3.
     */
    public static class Window { public static Window fromBundle(android.os.Bundle bundle) { return new Window(); } }
    public static class Period { public static Period fromBundle(android.os.Bundle bundle) { return new Period(); } }
}
