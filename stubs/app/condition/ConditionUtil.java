// Stands in for AppLovin's internal one-argument function type (R8-renamed, as app.condition.ConditionUtil).
package app.condition;

public final class ConditionUtil {
    public interface Listener {
        Object apply(Object value);
    }
}
