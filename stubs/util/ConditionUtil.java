// Stand-in for Firebase Performance's Dagger module (FirebasePerformanceModule): the Firebase objects its providers hand out.
package util;

public class ConditionUtil {
    public final Object component;
    public final Object model;
    public final Object plugin;
    public final Object service;

    public ConditionUtil(Object component, Object model, Object plugin, Object service) {
        this.component = component;
        this.model = model;
        this.plugin = plugin;
        this.service = service;
    }
}
