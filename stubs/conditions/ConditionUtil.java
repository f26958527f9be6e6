// Stands in for Media3's ListenerSet event types (R8-renamed, as conditions.ConditionUtil).
package conditions;

public final class ConditionUtil {
    public interface Event {
        void invoke(Object event);
    }

    public interface IterationFinishedEvent {
        void applyConfig(Object event, Flags flags);
    }
}
