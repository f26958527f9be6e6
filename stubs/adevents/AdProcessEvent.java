// Stands in for BidMachine's repackaged media3 analytics listener under the name merged lambdas use.
package adevents;

public interface AdProcessEvent {
    final class EventTime {
    }
}
