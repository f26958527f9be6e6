// Stands in for an ad SDK's request relay a merged lambda reaches (origin not named in the code).
package relay;

public class EventRelay {
    public final Target target = new Target();
    public static class Target { public final Player outer = new Player(); }
    public static class Player { public final Collector eventCollector = new Collector(); }
    public static class Collector { public void onItemEnabled(requests.AdRequestItem item) {} }
}
