// Stands in for BidMachine's repackaged media3 Player.Listener as merged lambdas notify it (origin named only by the code).
package events;

public interface EventListener {
    public final class EventInfo {}
}
