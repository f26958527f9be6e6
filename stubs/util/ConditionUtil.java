// Stand-in for Firebase Performance's Dagger module (FirebasePerformanceModule): the Firebase objects its providers hand out.
package util;

public class ConditionUtil {
    /** BidMachine's repackaged media3 ListenerSet.Event as merged lambdas implement it under this name. */
    public interface Event {
        void invoke(Object listener);
    }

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

    /** Membership test over the extension arrays of data.filter (adapter/ThumbnailGroupAdapter, SelectableFileAdapter). */
    public static boolean contains(Object[] values, Object value) {
        return java.util.Arrays.asList(values).contains(value);
    }
}
